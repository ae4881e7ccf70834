/*
 * Rebuilds grouped digit text such as a card number. applyFormat leaves text that isFormatted
 * accepts as it is. Otherwise it pulls out up to digitCount digits and rewrites the text with a
 * separator after each full group.
 */
package app.injection.wallet.addcard

import android.text.Editable

class GroupingFormatter(private var maxLength: Int, private var digitCount: Int, val groupSize: Int,
                        val separator: Char) {

    /**
     * Digits per group, one less than groupSize, which also counts the separator; with groupSize 5
     * a separator follows every fourth digit.
     */
    private val groupStep = groupSize - 1

    fun insertSeparators(chars: CharArray, step: Int, separatorChar: Char): String {
        val builder = StringBuilder()
        for (i in chars.indices) {
            // Slots that extractDigits left unfilled hold NUL and are skipped.
            if (chars[i] != '\u0000') {
                builder.append(chars[i])
                if (i > 0 && i < chars.size - 1 && (i + 1) % step == 0) {
                    builder.append(separatorChar)
                }
            }
        }
        return builder.toString()
    }

    fun applyFormat(s: Editable) {
        if (!isFormatted(s)) {
            s.replace(0, s.length, insertSeparators(extractDigits(s, digitCount), groupStep, separator))
        }
    }

    fun extractDigits(editable: Editable, count: Int): CharArray {
        val intArray = CharArray(count)

        var ind = 0

        var j = 0
        while (j < editable.length && ind < count) {
            val char = editable[j]
            if (Character.isDigit(char)) {
                intArray[ind] = char
                ind++
            }
            j++
        }

        return intArray
    }

    fun isFormatted(editable: Editable): Boolean {
        var result = editable.length <= maxLength
        var i = 0
        while (i < editable.length) {
            result = when {
                // A position must hold the separator where i + 1 is a multiple of groupSize, and a
                // digit everywhere else; with groupSize 5, separators sit at 4, 9 and 14.
                i <= 0 || (i + 1) % groupSize != 0 -> result && Character.isDigit(editable[i])
                else -> result && separator == editable[i]
            }
            i++
        }
        return result
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun setDigitCount(digitCount: Int) {
        this.digitCount = digitCount
    }
}
