// Stand-in for ML Kit's InputImage under the name the result filter uses: the one class vision.VisionImage.
package scanner

typealias ScannerImage = vision.VisionImage
