package app.discover.view

/**
 * Holds no state; it only calls showLoadingView on the view it receives.
 */
object ShowLoadingAction : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) {
        view.showLoadingView()
    }
}
