/*
 * Callbacks the card form presenter uses for field errors, card type and submission.
 */
package app.card.form

import payment.model.CardType

interface CardFormView {
    fun showCvvError()
    fun showExpiryError()
    fun showCardNumberError()
    fun submitCard(cardNumber: String, expiryDate: String, cvv: String)
    fun showCardType(cardType: CardType?)
}
