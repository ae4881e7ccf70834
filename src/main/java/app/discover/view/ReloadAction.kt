package app.discover.view

/**
 * Same effect as RetryAction; both call onActionConfirmed.
 */
object ReloadAction : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) {
        listener.onActionConfirmed()
    }
}
