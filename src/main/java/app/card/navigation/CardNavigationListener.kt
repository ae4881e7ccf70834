/*
 * Receives the entered card number and back or next navigation events.
 */
package app.card.navigation

interface CardNavigationListener {
    fun onCardNumber(cardNumber: String)
    fun onBack()
    fun onNext()
}
