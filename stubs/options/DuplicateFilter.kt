// Stand-in for the barcode scanner plugin's detection speed setting.
package options

enum class DuplicateFilter { NO_DUPLICATES, NORMAL, UNRESTRICTED }
