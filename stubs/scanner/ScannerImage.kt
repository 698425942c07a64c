// Stand-in for ML Kit's InputImage: its size.
package scanner

class ScannerImage(val width: Int, val height: Int)
