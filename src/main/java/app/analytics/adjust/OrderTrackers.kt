/*
 * Implements MelneToAnalytics by routing order-flow UI events into a TrackerGroup. Each getter or
 * lookup returns one of seven privately held trackers, built lazily and then reused. Each tracker
 * method passes a lambda to forEachTracker, which formats screen, category, action and label
 * strings and calls one method on the tracker it is given. Flow-specific trackers take their names
 * from OrderFlow through getCategory, getOrderName and getVerb, so SEND and BUY events differ only
 * in those strings. Every event uses the category "order_anything".
 */
package app.analytics.adjust

import app.payment.PaymentLabels
import app.resource.ids.MelneToAnalytics
import delivery.estimate.OrderFlow
import delivery.estimate.OrderFlow.BUY
import delivery.estimate.OrderFlow.SEND
import payment.model.PaymentSource

internal class OrderTrackers(private val trackersManager: TrackerGroup) : MelneToAnalytics {
    /**
     * Kotlin's default lazy is synchronized, so each tracker is created at most once even if first
     * accessed concurrently, and later calls return the same instance.
     */
    private val shopTracker by lazy { ShopTracker(trackersManager) }
    private val orderConfirmationTracker by lazy { OrderConfirmationTracker(trackersManager) }
    private val landingTracker by lazy { LandingTracker(trackersManager) }
    private val courierFlowTracker by lazy { FlowTracker(SEND, trackersManager) }
    private val shopFlowTracker by lazy { FlowTracker(BUY, trackersManager) }
    private val courierErrorTracker by lazy { ErrorTracker(SEND, trackersManager) }
    private val shopErrorTracker by lazy { ErrorTracker(BUY, trackersManager) }

    override val locationEvents: MelneToAnalytics.PaymentEvents get() = shopTracker

    override val paymentEvents: MelneToAnalytics.OrderEvents get() = orderConfirmationTracker

    override val orderEvents: MelneToAnalytics.ConfirmationEvents get() = landingTracker

    /**
     * The when is an expression with no else, so it must cover every OrderFlow value; SEND gets
     * the tracker named courier and BUY the one named shop.
     */
    override fun screenEventsFor(flow: OrderFlow): MelneToAnalytics.ItemBuyingEvents = when (flow) {
        SEND -> courierFlowTracker
        BUY -> shopFlowTracker
    }

    override fun trackerFor(flow: OrderFlow): MelneToAnalytics.ErrorEvents = when (flow) {
        SEND -> courierErrorTracker
        BUY -> shopErrorTracker
    }

    private class ShopTracker(private val trackersManager: TrackerGroup) : MelneToAnalytics.PaymentEvents {

        private val name = "shop"

        /**
         * The action and label are derived from name, giving action "shop_confirm" and label
         * "shop_confirm_successful".
         */
        override fun onPaymentOpened() = trackersManager.forEachTracker {
            val event = "${name}_confirm"
            it.trackEvent(name,"order_anything",event, "${event}_successful")
        }

        override fun onPaymentSelected(notes: String) = trackersManager.forEachTracker {
            it.trackEvent(name, "order_anything","note_added", notes)
        }

        override fun onPaymentFailed(itemName: String) = trackersManager.forEachTracker {
            it.trackEvent(name, "order_anything","Item Selection", itemName)
        }
    }

    private class OrderConfirmationTracker(private val trackersManager: TrackerGroup) : MelneToAnalytics.OrderEvents {

        private val name = "order_confrimation"

        override fun onOrderStarted() = trackersManager.forEachTracker {
            it.trackScreenOpened(name)
        }

        /**
         * The payment source becomes a label through PaymentLabels and is sent as the
         * payment_method parameter; for BUY the label string is "shop_tap_yalla_successful".
         */
        override fun onOrderPlaced(flow: OrderFlow, payment: PaymentSource) = trackersManager.forEachTracker {
            val paymentMethod = PaymentLabels.labelFor(payment)
            it.trackCustomEvent(
                name, "order_anything", "tap_yalla",
                flow.getCategory() + "_tap_yalla_successful",
                mapOf("payment_method" to paymentMethod)
            )
        }

        override fun onPaymentRequested(payment: PaymentSource) = trackersManager.forEachTracker {
            val paymentMethod = PaymentLabels.labelFor(payment)
            it.trackEvent(name, "order_anything","payment_method", paymentMethod)
        }
    }

    private class FlowTracker(flow: OrderFlow, private val trackersManager: TrackerGroup) : MelneToAnalytics.ItemBuyingEvents {

        /**
         * Computed once at construction, as "courier" for SEND and "shop" for BUY.
         */
        private val flowName = flow.getCategory()

        override fun onScreenOpened() = trackersManager.forEachTracker {
            val event = "${flowName}_confirm"
            it.trackEvent(flowName, "order_anything", event, "${event}_successful")
        }

        override fun onItemNameEntered(notes: String) = trackersManager.forEachTracker {
            it.trackEvent(flowName, "order_anything","note_added", notes)
        }

        /**
         * Passes only three arguments, with no label string, unlike the other events in this
         * tracker.
         */
        override fun onSubmitClicked() = trackersManager.forEachTracker {
            it.trackEvent(flowName, "order_anything","cnf_alert_display")
        }

        /**
         * The location string is appended to the label, so onErrorShown("home") on the courier
         * flow sends action pickup_added with label "pickup_added_successful_home".
         */
        override fun onErrorShown(location: String) = trackersManager.forEachTracker {
            it.trackEvent(flowName, "order_anything","pickup_added", "pickup_added_successful_${location}")
        }

        override fun onLocationSelected(location: String) = trackersManager.forEachTracker {
            it.trackEvent(flowName, "order_anything","dropoff_added", "dropoff_added_successful_${location}")
        }

        override fun onBackPressed() = trackersManager.forEachTracker {
            it.trackEvent(flowName, "order_anything","cnf_alert_dismiss")
        }
    }

    private class ErrorTracker(flow: OrderFlow, private val trackersManager: TrackerGroup) : MelneToAnalytics.ErrorEvents {

        private val flowName = flow.getCategory()

        private val orderName = flow.getOrderName()

        /**
         * orEmpty turns a null api into an empty string, so the tracker always receives a non-null
         * value; orderName is "courier_order" or "shop_order".
         */
        override fun logError(throwable: Throwable, api: String?) = trackersManager.forEachTracker {
            it.trackErrorEvent(flowName, "order_anything", orderName, throwable, api.orEmpty())
        }

        /**
         * Uses the same argument layout as logError, but sends an error code and message instead
         * of a throwable, through trackSubscriptionEvent.
         */
        override fun logEvent(errorCode: String, errorMessage: String, api: String?) = trackersManager.forEachTracker {
            it.trackSubscriptionEvent(flowName, "order_anything", orderName, errorCode, errorMessage, api.orEmpty())
        }
    }

    private class LandingTracker(private val trackersManager: TrackerGroup) : MelneToAnalytics.ConfirmationEvents {

        private val name = "oa_landing_screen"

        override fun onConfirmationShown() = trackersManager.forEachTracker {
            it.trackScreenOpened(name)
        }

        /**
         * getVerb gives "send" or "buy", so the label is "send_selection" or "buy_selection";
         * onCancelled sends the same label under action continue_click.
         */
        override fun onConfirmed(flow: OrderFlow) = trackersManager.forEachTracker {
            it.trackEvent(name, "order_anything","service_selected", "${flow.getVerb()}_selection")
        }

        override fun onCancelled(flow: OrderFlow) = trackersManager.forEachTracker {
            it.trackEvent(name, "order_anything","continue_click", "${flow.getVerb()}_selection")
        }
    }
}
