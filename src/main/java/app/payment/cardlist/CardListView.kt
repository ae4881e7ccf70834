/*
 * Receives the finished list of payment rows for display.
 */
package app.payment.cardlist

interface CardListView {

    fun showCards(items: List<PaymentItem>)
}
