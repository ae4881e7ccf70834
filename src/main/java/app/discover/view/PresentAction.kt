package app.discover.view

/**
 * Holds no state; it only calls showLoadingView on the listener it receives.
 */
object PresentAction : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) {
        listener.showLoadingView()
    }
}
