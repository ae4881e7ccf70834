/*
 * Cancels an order through the API and turns HTTP failures into domain errors. Bodies of 400
 * responses are parsed into the server error type, and 412 bodies are then checked for comment
 * validation errors.
 */
package app.domain.orders

import api.model.ApiError.FieldError.ValidationRule
import api.model.ServerError as CalvatorError
import app.network.api.ApiService
import app.network.api.OrderCancelHelper
import app.order.model.Order
import com.calvator.now.app.domain.orders.CancelOrderUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

class ApiCancelOrderUseCase(
  private val api: ApiService,
  private val gson: Gson
) : CancelOrderUseCase {

  companion object {}

  /**
   * Success passes through unchanged. HTTP 400 and 412 bodies are parsed into CalvatorError, and 412
   * may become a CommentError. Any other failure is returned as is.
   */
  override suspend fun cancelOrder(orderId: Int, reasonId: Int, comment: String): Result<Order> {
    val result = runCatching { OrderCancelHelper.cancelOrder(api, orderId, reasonId, comment) }
    // On success the original Result is returned untouched.
    val error = result.exceptionOrNull() ?: return result
    val mappedError = if (error is HttpException) {
      when (error.code()) {
        400 -> parseError(error)
        412 -> parseError(error) { extractCommentError(it) }
        else -> error
      }
    } else {
      error
    }
    return Result.failure(mappedError)
  }

  /**
   * REQUIRED is checked before MAX, so a comment that breaks both rules is reported as REQUIRED;
   * any other error, or no comment error, returns the parsed server error itself.
   */
  private fun extractCommentError(c: CalvatorError): Throwable {
    return if (c.isValidationError) {
      c.findError("comment")?.run {
        if (hasErrorOfType(ValidationRule.REQUIRED)) {
          CancelOrderUseCase.CommentError(CancelOrderUseCase.CommentError.CommentErrorType.REQUIRED)
        } else if (hasErrorOfType(ValidationRule.MAX)) {
          CancelOrderUseCase.CommentError(CancelOrderUseCase.CommentError.CommentErrorType.TOO_BIG)
        } else {
          c
        }
      } ?: c
    } else {
      c
    }
  }

  // Maps the parsed error body; falls back to the HTTP exception when there is no body
  private fun parseError(e: HttpException, mapper: (CalvatorError) -> Throwable = { it }): Throwable {
    // If the JSON fails to parse or the mapper throws, runCatching gives null and the
    // HttpException is returned instead.
    return e.response()?.errorBody()?.string()
      ?.let { runCatching { mapper(gson.fromJson(it, ErrorResponseTypeToken().type)) }.getOrNull() }
      ?: e
  }

  /**
   * The subclass captures the generic type, so Gson can deserialize into CalvatorError.
   */
  class ErrorResponseTypeToken : TypeToken<CalvatorError>()

}
