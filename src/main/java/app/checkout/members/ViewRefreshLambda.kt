package app.checkout.members

/**
 * Dismisses the order cards of the given view.
 */
object ViewRefreshLambda : (OrderTrackingView) -> Unit {
    /**
     * A stateless singleton, so one shared instance serves every view it is applied to.
     */
    override fun invoke(view: OrderTrackingView) {
        view.dismissCards()
    }
}
