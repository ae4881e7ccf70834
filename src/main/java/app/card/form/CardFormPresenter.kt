/*
 * Validates card form input and reports to a weakly held view. submit checks the number, expiry
 * and CVV, and shows an error for each field that fails. Only when all three pass does it flush
 * the analytics event sink and pass the raw values to the view. updateCardType shows a card type
 * hint while the number is short.
 */
package app.card.form

import app.resources.WeakViewModel
import app.topup.tracking.TopUpAnalytics

class CardFormPresenter(
    private val cardValidator: CardValidator,
    private val analytics: TopUpAnalytics
) : WeakViewModel<CardFormView>() {

    private var cardNumberSeparator = ' '
    private var expirySeparator = '/'

    fun isCardNumberValid(cardNumber: String) = cardValidator.isValidCardNumber(stripSeparator(cardNumber, cardNumberSeparator))

    fun isCvvValid(cvv: String) = (3..4).contains(cvv.length)

    fun isExpiryValid(expiryDate: String): Boolean {

        if (expiryDate.length < 5) return false

        // Exactly one separator is required, after the five-character minimum: "12/25" splits into
        // two parts and passes because 12 is in 1..12, while "13/25" and "1/2/3" fail.
        return expiryDate.split(expirySeparator).run {

            if (size <= 1 || size > 2) return@run false

            try { get(0).toInt() in 1..12 } catch (e: NumberFormatException) { false }
        }
    }

    private fun stripSeparator(cardNumber: String, separator: Char) = buildString {
        cardNumber.forEachIndexed { _, number ->
            if (number != separator) {
                append(number)
            }
        }
    }

    fun submit(cardNumber: String, expiryDate: String, cvv: String) {

        var missingFields = true

        if (!isCardNumberValid(cardNumber)) {
            view?.showCardNumberError()
            missingFields = false
        }

        if (!isExpiryValid(expiryDate)) {
            view?.showExpiryError()
            missingFields = false
        }

        if (!isCvvValid(cvv)) {
            view?.showCvvError()
            missingFields = false
        }

        if (missingFields) {
            analytics.eventSink.flush()
            view?.submitCard(cardNumber, expiryDate, cvv)
        }
    }

    /**
     * Only input of up to four characters is looked up. For example, "4111" gives VISA, and the
     * validator returns null for fewer than four digits.
     */
    fun updateCardType(cardNumber: String) {
        if (cardNumber.length > 4) {
            return
        }

        val strippedNumber = stripSeparator(cardNumber, cardNumberSeparator)
        val cardType = cardValidator.detectCardType(strippedNumber)
        view?.showCardType(cardType)
    }

}
