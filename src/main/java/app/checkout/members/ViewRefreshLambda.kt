package app.checkout.members

/**
 * Hides the progress indicator of the given view.
 */
object ViewRefreshLambda : (OrderTrackingView) -> Unit {
    /**
     * A stateless singleton, so one shared instance serves every view it is applied to.
     */
    override fun invoke(view: OrderTrackingView) {
        view.hideProgress()
    }
}
