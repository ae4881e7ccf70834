/*
 * Calls the presenter makes back on the fragment: open screens, show rows.
 */
package app.payment.cardlist

import app.presentation.base.BaseView

interface PaymentTypeListView : BaseView {
    fun openAddCardScreen()
    fun openNowAddCardScreen()
    fun showCards(items: List<PaymentItem>)
}
