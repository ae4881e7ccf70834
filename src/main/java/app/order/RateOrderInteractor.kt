/*
 * Defines the order-rating use case. The input carries scores, tags and notes for both food and
 * captain, and the result is one of three outcomes.
 */
package app.order

import app.domain.common.SuspendFunction
import app.order.model.OrderRatingDraft

interface RateOrderInteractor :
  SuspendFunction<RateOrderInteractor.RateOrderResult, RateOrderInteractor.RatingInput> {

  data class RatingInput(
    val orderId: Int,
    val captainRating: Int?,
    val foodRating: Int,
    val captainTags: List<Int>?,
    val foodTags: List<Int>?,
    val captainNote: String? = null,
    val foodNote: String? = null
  )

  sealed class RateOrderResult {
    /**
     * Unrated stands for every failure other than an already-rated rejection.
     */
    object Unrated : RateOrderResult()

    data class AlreadyRated(val msg: String) : RateOrderResult()

    data class Success(val orderRatingResponse: OrderRatingDraft) : RateOrderResult()
  }
}
