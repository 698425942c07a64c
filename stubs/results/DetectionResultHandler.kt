// Stand-in for the barcode scanner plugin's detection-result handler under the name the analyzer uses: the one merged class credentials.DispatchLambda (kind 4).
package results

typealias DetectionResultHandler = credentials.DispatchLambda
