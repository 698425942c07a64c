// Stand-in for the barcode scanner plugin's detection speed under the name the analyzer uses (the one enum options.DuplicateFilter).
package mode

typealias CaptureMode = options.DuplicateFilter
