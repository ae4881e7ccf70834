package app.discover.view

/**
 * Same effect as ReloadAction; both call onActionConfirmed.
 */
object RetryAction : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) {
        view.onActionConfirmed()
    }
}
