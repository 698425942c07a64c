// Stand-ins for ML Kit's barcode value objects (email, phone, sms, wifi, address, geo point) under the names the code uses; the parcel holds them as they are.
package details

class CodeInfo(val primary: String?, val type: Int, val secondary: String?, val details: String?)

class TypedValue(val value: String?, val type: Int)

class FileInfo(val name: String?, val location: String?)

class MetadataInfo(val type: Int, val name: String?, val value: String?)

class Group(val type: Int, val lines: Array<String?>?)

class LocationInfo(val latitude: Double, val longitude: Double)
