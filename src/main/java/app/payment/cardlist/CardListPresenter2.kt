package app.payment.cardlist

import app.presentation.base.Refreshable
import payment.model.PaymentSource

/**
 * onCardAdded is called only after an add-card screen returns RESULT_OK.
 */
interface CardListPresenter2 : Refreshable<CardListView2> {

    fun onCardAdded()

    fun selectPaymentMethod(paymentSource: PaymentSource)

    fun onAddCardSelected()

}
