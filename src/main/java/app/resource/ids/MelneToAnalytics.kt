/*
 * Declares the analytics contract for the order flow. Screen events and error tracking come from
 * functions that take an OrderFlow, so each flow gets its own tracker, while the other event
 * groups are exposed as properties. Each nested interface groups the callbacks for one kind of
 * event.
 */
package app.resource.ids

import payment.model.PaymentSource
import delivery.estimate.OrderFlow

interface MelneToAnalytics {
    fun screenEventsFor(orderFlow: OrderFlow): ItemBuyingEvents

    val locationEvents: PaymentEvents

    /**
     * This property is typed as OrderEvents; OrderConfirmationViewModels reaches
     * onPaymentRequested through it.
     */
    val paymentEvents: OrderEvents

    val orderEvents: ConfirmationEvents

    fun trackerFor(orderFlow: OrderFlow): ErrorEvents

    interface ItemBuyingEvents {
        fun onBackPressed()
        fun onItemNameEntered(itemName: String)
        fun onLocationSelected(location: String)
        fun onScreenOpened()
        fun onSubmitClicked()
        fun onErrorShown(error: String)
    }

    interface PaymentEvents {
        fun onPaymentOpened()
        fun onPaymentSelected(paymentType: String)
        fun onPaymentFailed(paymentType: String)
    }

    interface ConfirmationEvents {
        fun onConfirmationShown()
        fun onConfirmed(orderFlow: OrderFlow)
        fun onCancelled(orderFlow: OrderFlow)
    }

    interface OrderEvents {
        fun onOrderStarted()
        fun onOrderPlaced(orderFlow: OrderFlow, paymentType: PaymentSource)
        fun onPaymentRequested(paymentType: PaymentSource)
    }

    interface ErrorEvents {
        fun logError(error: Throwable, message: String?)
        fun logEvent(name: String, screen: String, id: String?)
    }
}
