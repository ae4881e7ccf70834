package app.discover.view

/**
 * Same effect as ReloadAction; both call onActionConfirmed.
 */
object RetryAction : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) {
        listener.onActionConfirmed()
    }
}
