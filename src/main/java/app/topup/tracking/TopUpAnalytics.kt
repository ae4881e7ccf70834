/*
 * Groups the top-up trackers and the event sink behind one dependency.
 */
package app.topup.tracking

interface TopUpAnalytics {
    val cardEntryTracker: CardEntryTracker
    fun formTracker(): FormTracker
    fun screenTracker(): ScreenTracker
    val eventSink: EventSink
    val paymentTracker: PaymentTracker
}
