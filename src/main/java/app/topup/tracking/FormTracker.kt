package app.topup.tracking

/**
 * Form events: open, then submit or cancel.
 */
interface FormTracker {
    fun open()
    fun submit()
    fun cancel()
}
