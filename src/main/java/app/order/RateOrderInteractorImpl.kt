/*
 * Sends an order rating to the API and maps the outcome to a RateOrderResult. A successful
 * response with a body becomes Success. A 400 whose JSON error body carries the already-rated code
 * becomes AlreadyRated. Every other response, a missing body or a thrown exception becomes
 * Unrated.
 */
package app.order

import api.model.ApiErrorCode
import api.model.ApiError
import app.network.api.ApiService
import app.order.RateOrderInteractor.RateOrderResult
import app.order.RateOrderInteractor.RatingInput
import app.order.model.OrderRatingDraft
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response
import timber.log.Timber

class RateOrderInteractorImpl(private val api: ApiService, private val gson: Gson) :
  RateOrderInteractor {

  override suspend fun run(input: RatingInput): RateOrderResult {
    return try {
      // execute() runs the request on the calling thread. Null tag lists and notes are sent as
      // empty lists and empty strings.
      val response =
        api.rateOrder(
            orderId = input.orderId,
            foodRating = input.foodRating,
            captainRating = input.captainRating,
            captainTags = input.captainTags.orEmpty(),
            foodTags = input.foodTags.orEmpty(),
            captainText = input.captainNote.orEmpty(),
            foodText = input.foodNote.orEmpty()
          )
          .execute()
      if (response.isSuccessful) {
        response.body()?.let { RateOrderResult.Success(it) } ?: RateOrderResult.Unrated
      } else {
        mapFailure(response)
      }
    } catch (e: Exception) {
      Timber.e(e, "Failed rating order")
      RateOrderResult.Unrated
    }
  }

  private fun mapFailure(
    response: Response<OrderRatingDraft>
  ): RateOrderResult {
    // Only a 400 is checked for an error code; a 500, for example, goes straight to Unrated.
    return if (response.code() == 400) {
      // The error body can only be read once
      val error = parseErrorBody(response)
      if (error != null && ApiErrorCode.fromCode(error.code) == ApiErrorCode.ALREADY_RATED) {
        // A null localized message becomes an empty string.
        RateOrderResult.AlreadyRated(error.localizedMessage.orEmpty())
      } else {
        RateOrderResult.Unrated
      }
    } else {
      RateOrderResult.Unrated
    }
  }

  private fun parseErrorBody(
    response: Response<OrderRatingDraft>
  ): ApiError? {
    return response.errorBody()?.string()?.let {
      // A malformed error body makes fromJson throw; the catch in run turns that into Unrated.
      gson.fromJson<ApiError>(it, object : TypeToken<ApiError>() {}.type)
    }
  }
}
