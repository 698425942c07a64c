/*
 * Formats a byte count by dividing by 1024 until the value drops below 1024 or reaches TB. Whole
 * values print with no decimals, and others print with one decimal.
 */
package formatting

/** A byte count with a binary unit: 512 -> "512B", 1024 -> "1KB", 1536 -> "1.5KB". */
fun Long.formatRate(): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = toDouble()
    var unit = 0
    // The loop stops at TB, so 1024⁵ bytes prints as "1024TB". Negative counts never enter the
    // loop and keep the unit B, so -2048 prints as "-2048B".
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    // Locale.US keeps the decimal point a dot. "%.1f" rounds, so 1100 bytes gives 1.07… and prints
    // as "1.1KB".
    val text = if (value % 1.0 == 0.0) value.toLong().toString() else String.format(java.util.Locale.US, "%.1f", value)
    return text + units[unit]
}
