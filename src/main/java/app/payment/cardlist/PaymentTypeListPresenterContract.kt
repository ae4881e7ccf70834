/*
 * Events the fragment forwards to its presenter; attach comes from the Refreshable base.
 */
package app.payment.cardlist

import app.presentation.base.Refreshable
import payment.model.PaymentSource

interface PaymentTypeListPresenterContract : Refreshable<PaymentTypeListView> {

    fun onCardAdded()

    fun selectPaymentMethod(paymentSource: PaymentSource)

    fun onAddCardSelected()

}
