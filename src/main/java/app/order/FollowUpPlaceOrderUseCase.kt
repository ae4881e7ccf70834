/*
 * Submits a follow-up for an existing order using the fields of the request and turns the outcome
 * into a Result rather than throwing. Success carries Unit, since the return value of the call is
 * not used. Failure carries an ApiError decoded from an HTTP error body, or otherwise the caught
 * exception.
 */
package app.order

import api.model.ServerError as ApiError
import app.domain.user.SaveLocationUseCase
import app.network.api.ApiService
import app.order.model.FollowUpOrderRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import timber.log.Timber

class FollowUpPlaceOrderUseCase(
    private val gson: Gson,
    private val api: ApiService
) : SaveLocationUseCase {
    override suspend operator fun invoke(followUpOrderRequest: FollowUpOrderRequest) =
        try {
            api.submitFollowUp(
                orderId = followUpOrderRequest.orderId,
                clientReference = followUpOrderRequest.clientReference,
                md = followUpOrderRequest.md,
                paResponse = followUpOrderRequest.paResponse
            )
            Result.success(Unit)
        } catch (exception: Throwable) {
            Result.failure(
                // HTTP errors are replaced by the API error parsed from the body, when there is one
                if (exception is HttpException) {
                    // If the body is missing or fails to decode, the failure falls back to the
                    // HttpException itself.
                    exception.response()?.errorBody()?.string()?.let { errorBody ->
                        runCatching { gson.fromJson<ApiError>(errorBody, OrderTypeToken().type) }.getOrNull()
                    } ?: exception
                } else {
                    // Only non-HTTP failures are logged here.
                    Timber.e(exception, "Failed placing an order.")
                    exception
                }
            )
        }

    private class OrderTypeToken : TypeToken<ApiError>()
}
