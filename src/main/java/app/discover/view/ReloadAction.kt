package app.discover.view

/**
 * Same effect as RetryAction; both call onActionConfirmed.
 */
object ReloadAction : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) {
        view.onActionConfirmed()
    }
}
