/*
 * Reports 3-D Secure add-card analytics events to the EventListener passed in. Each method builds
 * one PayEvent and sends it right away. The class keeps no state beyond that listener, so the
 * calls may come in any order and may repeat.
 */
package app.threeds.analytics

import app.payments.events.PayEvent
import app.payments.events.EventListener
import app.payments.events.PayEventType
import app.payments.events.ProductArea
import com.calvator.pay.d3s.PayD3sView

class ThreeDsAnalytics(
    private val analyticsProvider: EventListener
) {

    /**
     * The four failure trackers share a layout: type ADD_CARD_3DS, the event name repeated as
     * event_action, PayD3sView.tag as screen_name and WalletHome as category; only the name and
     * label differ.
     */
    fun trackEmptyData() {
        analyticsProvider.onEvent(
            PayEvent(
                PayEventType.ADD_CARD_3DS,
                "3ds_card_empty_data",
                mapOf(
                    "screen_name" to PayD3sView.tag,
                    "event_category" to ProductArea.WalletHome,
                    "event_action" to "3ds_card_empty_data",
                    "event_label" to "empty_data_from_bank"
                )
            )
        )
    }

    /**
     * The label says the missing value came from the backend, whereas the data and pares labels
     * say it came from the bank.
     */
    fun trackEmptyMd() {
        analyticsProvider.onEvent(
            PayEvent(
                PayEventType.ADD_CARD_3DS,
                "3ds_card_empty_md",
                mapOf(
                    "screen_name" to PayD3sView.tag,
                    "event_category" to ProductArea.WalletHome,
                    "event_action" to "3ds_card_empty_md",
                    "event_label" to "empty_md_from_backend"
                )
            )
        )
    }

    fun trackEmptyPares() {
        analyticsProvider.onEvent(
            PayEvent(
                PayEventType.ADD_CARD_3DS,
                "3ds_card_empty_pares",
                mapOf(
                    "screen_name" to PayD3sView.tag,
                    "event_category" to ProductArea.WalletHome,
                    "event_action" to "3ds_card_empty_pares",
                    "event_label" to "empty_pares_from_bank"
                )
            )
        )
    }

    /**
     * The code goes into the label, so errorCode 500 gives "received_error_500" while the event
     * name stays fixed.
     */
    fun trackErrorReceived(errorCode: Int) {
        analyticsProvider.onEvent(
            PayEvent(
                PayEventType.ADD_CARD_3DS,
                "3ds_card_error_received",
                mapOf(
                    "screen_name" to PayD3sView.tag,
                    "event_category" to ProductArea.WalletHome,
                    "event_action" to "3ds_card_error_received",
                    "event_label" to "received_error_$errorCode"
                )
            )
        )
    }

    /**
     * The screen name comes from the caller rather than PayD3sView.tag, so any screen can
     * report its opening through this.
     */
    fun trackScreenOpened(screenName: String) {
        // Uses its own event type and sends only screen_name, with no category, action or label
        // keys.
        analyticsProvider.onEvent(
            PayEvent(
                PayEventType.ADD_CARD_3DS_OPEN_SCREEN,
                "open_screen",
                mapOf(
                    "screen_name" to screenName
                )
            )
        )
    }
}
