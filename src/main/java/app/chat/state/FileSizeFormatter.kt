/*
 * Scales a byte count by 1024 while it exceeds 800, stopping at MB, and shows two decimals; e.g.
 * 1000 becomes 0.98 KB.
 */
package app.chat.state

object FileSizeFormatter : SizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB")

    override fun format(size: Int): String {
        var unitIndex = 0
        var sizeValue = size.toDouble()

        while (sizeValue > 800 && unitIndex < UNITS.size - 1) {
            sizeValue /= 1024
            unitIndex++
        }

        val formattedValue = String.format("%.2f", sizeValue)
        return "$formattedValue ${UNITS[unitIndex]}"
    }
}
