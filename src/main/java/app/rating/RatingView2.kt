/*
 * Declares what a rating screen must do for its presenter: show the order's details, the selected
 * stars, reason tags and the note, enable submit, and report the outcome as sent, an error, or
 * closing with an OrderRatingDraft.
 */
package app.rating

import app.deeplink.SectionNavigator
import app.order.config.ReviewConfigTag
import app.order.model.Order
import app.order.model.OrderRatingDraft
import app.presentation.base.BaseView

interface RatingView2 : BaseView {

    /**
     * Hides the reason tags and the note
     */
    fun hideRatingReasons()

    /**
     * Shows the note and enables submit
     */
    fun showRatingNote()

    fun closeWithRating(orderRatingDraft: OrderRatingDraft)

    fun showCaptainRating(order: Order)

    fun showSendOrderId(orderId: Int)

    fun showBuyOrderId(orderId: Int)

    fun selectRating(rating: Int)

    fun showFoodOrderId(orderId: Int)

    fun showRatingTags(reviewConfig: List<ReviewConfigTag>)

    fun showMerchantImage(imageUrl: String)

    fun showRatingTitle(title: String)

    fun enableSubmit()

    fun showRatingSent()

    /**
     * Show a rating error with an optional [errorMessage]
     */
    fun showRatingError(errorMessage: String? = null)

    fun showSelectionDialog(onSelect: (SectionNavigator) -> Unit, onCanceled: () -> Unit)

    /**
     * rating defaults to 0 when no initial star count is given; order and sourceScreenName have no
     * defaults and must always be passed.
     */
    data class ArgsHolder(val order: Order, val rating: Int = 0, val sourceScreenName: String)
}
