// Stand-in for ML Kit's barcode calendar event and person name, merged under one name: their fields in the order given.
package info

class AppInfo(vararg val fields: Any?)
