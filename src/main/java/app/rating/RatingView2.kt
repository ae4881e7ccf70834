package app.rating

import app.deeplink.SectionNavigator
import app.order.config.ReviewConfigTag
import app.order.model.Order
import app.order.model.OrderRatingDraft
import app.presentation.base.BaseView

interface RatingView2 : BaseView {

    /**
     * Reset progress indicator
     */
    fun hideRatingProgress()

    /**
     * Sets progress indicator
     */
    fun showRatingProgress()

    fun showOrderInfo(orderRatingDraft: OrderRatingDraft)

    fun showOrder(order: Order)

    fun setRatingTitle(resId: Int)

    fun setFoodRating(rating: Int)

    fun setCourierRating(rating: Int)

    fun setRatingStars(stars: Int)

    fun showRatingTags(reviewConfig: List<ReviewConfigTag>)

    fun showCourierName(courierName: String)

    fun showCourierMessage(courierName: String)

    fun showRatingSuccess()

    fun showRatingSent()

    /**
     * Show a rating error with an optional [errorMessage]
     */
    fun showRatingError(errorMessage: String? = null)

    fun showSelectionDialog(onSelect: (SectionNavigator) -> Unit, onCanceled: () -> Unit)

    /**
     * order and sourceScreenName are required and rating defaults to 0. Because the default sits
     * between them, a caller that omits rating must pass sourceScreenName by name.
     */
    data class ArgsHolder(val order: Order, val rating: Int = 0, val sourceScreenName: String)
}
