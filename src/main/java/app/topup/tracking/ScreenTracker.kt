package app.topup.tracking

/**
 * Wallet screen taps: the top-up button and the balance.
 */
interface ScreenTracker {
    fun trackTopUpClicked()
    fun trackBalanceClicked()
}
