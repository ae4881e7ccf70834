package app.card.form

import payment.model.CardType

class CardValidator {

    /**
     * The caller passes digits only, with separators already stripped.
     */
    fun isValidCardNumber(cardNumber: String) = isLuhnValid(cardNumber) && isValidForType(cardNumber)

    private fun isValidForType(cardNumber: String): Boolean {

        // A number with no recognised prefix is rejected.
        val cardType = detectCardType(cardNumber) ?: return false

        return when (cardType) {
            // VISA allows 16 to 19 digits, Mastercard exactly 16, and American Express exactly 15.
            CardType.VISA -> cardNumber.length in 16..19
            CardType.MASTERCARD -> cardNumber.length == 16
            CardType.AMERICAN_EXPRESS -> cardNumber.length == 15
            else -> false
        }
    }

    fun detectCardType(cardNumber: String) = when {
        isVisaPrefix(cardNumber) -> CardType.VISA
        isMastercardPrefix(cardNumber) -> CardType.MASTERCARD
        isAmexPrefix(cardNumber) -> CardType.AMERICAN_EXPRESS
        else -> null
    }

    /**
     * Expects card number as a string without spaces.
     *
     * @returns `true` if the prefix indicates a VISA card.
     */
    private fun isVisaPrefix(cardNumber: String): Boolean {

        if (cardNumber.length < 4) return false

        try {

            // For example, "4111111111111111" gives 4111, a VISA prefix. A non-digit among the
            // first four characters returns false.
            val prefix = cardNumber.substring(0, 4).toInt()

            return prefix in 4000..4999

        } catch (error: NumberFormatException) { return false }
    }

    /**
     * Expects card number as a string without spaces.
     *
     * @returns `true` if the prefix indicates a MASTERCARD card.
     */
    private fun isMastercardPrefix(cardNumber: String): Boolean {

        if (cardNumber.length < 4) return false

        try {

            val prefix = cardNumber.substring(0, 4).toInt()

            // Two ranges are accepted: 5100 to 5599 and 2221 to 2720.
            return prefix in 5100..5599 || prefix in 2221..2720

        } catch (error: NumberFormatException) { return false }
    }

    /**
     * Expects card number as a string without spaces.
     *
     * @returns true if the prefix indicates an AMERICAN_EXPRESS card.
     */
    private fun isAmexPrefix(cardNumber: String): Boolean {

        if (cardNumber.length < 4) return false

        try {

            val prefix = cardNumber.substring(0, 4).toInt()

            // Any first four digits from 3400 to 3799 match.
            return prefix in 3400..3799

        } catch (error: NumberFormatException) { return false }
    }

    private companion object {

        fun isLuhnValid(cardNo: String): Boolean {

            var nDigits = cardNo.length
            var nSum = 0
            var isSecond = false

            // Works from the rightmost digit and doubles every second one. For example, 8 doubles
            // to 16 and adds 1 + 6 = 7. The total must be a multiple of 10.
            for (i in nDigits - 1 downTo 0) {

                var d = cardNo[i] - '0'

                if (isSecond) d *= 2

                // We add two digits in case
                // of values higher than 9
                nSum += d / 10
                nSum += d % 10

                isSecond = !isSecond
            }

            return (nSum % 10 == 0)
        }
    }

}
