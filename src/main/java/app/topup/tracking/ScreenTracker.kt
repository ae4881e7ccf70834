package app.topup.tracking

/**
 * Screen display events, with reset to clear tracked state.
 */
interface ScreenTracker {
    fun show()
    fun reset()
}
