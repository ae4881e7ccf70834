/*
 * For a food order held by the delegate, shows the rating dialog. If there is no order or it is
 * not Order.Food, nothing happens.
 */
package app.order.tracking.ui

import app.order.model.Order

fun OrderTrackingPresenter.rateExperienceJob(view: OrderTrackingPresenterView?) {
    (placeOrderDelegate?.order as? Order.Food)?.let { order ->
        view?.showRatingDialog(order) { rating ->
            val ratedOrder = order.copy(
                rating = rating.toOrderRating(),
                canRate = false
            )
            // The rated copy has its rating set and canRate cleared. It is stored back in the
            // delegate before it is shown, so later reads get the rated copy.
            placeOrderDelegate?.setOrder(ratedOrder)
            showOrderInfo(ratedOrder)
        }
    }
}
