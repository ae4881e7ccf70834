/*
 * Places an order through the API and then brings dependent state in line with the outcome.
 * placeOrder wraps the network call in a Result and refreshes the wallet balance for wallet
 * payments. On success it resets the basket, starts active-order polling and refreshes chats. An
 * HTTP failure is swapped for the parsed server error when its body can be parsed, and a parsed
 * payment error triggers a refresh of the cards list.
 */
package app.order

import api.model.ServerError as ApiError
import api.model.ApiErrorCode
import app.chat.care.services.ActiveChatsSource
import app.domain.orders.ActiveOrdersSubject
import app.domain.orders.OrderChatId
import app.domain.user.PlaceOrderUseCase
import app.feed.FeedManager
import app.network.api.ApiService
import app.network.api.ApiVersion
import app.order.model.Order
import app.order.model.PlaceOrderRequest
import basket.repository.BasketRepository
import com.google.gson.Gson
import payment.PaymentType
import payment.model.PaymentSource
import payment.usecases.CardsListUseCase
import payment.usecases.WalletBalanceUseCase
import retrofit2.HttpException

class PlaceOrderUseCaseImpl(
    private val gson: Gson,
    private val api: ApiService,
    private val basketRepository: BasketRepository,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val activeOrders: ActiveOrdersSubject,
    private val activeChats: ActiveChatsSource<OrderChatId>,
    private val cardsUseCase: CardsListUseCase,
    private val featureManager: FeedManager,
) : PlaceOrderUseCase {

    override suspend fun placeOrder(request: PlaceOrderRequest): Result<Order.Food> {
        var result = runCatching {
            // The V2 API version string is sent only when the feed state enables API v2; otherwise
            // the version argument is null.
            val orderVersion = if (featureManager.feedState.isApiV2Enabled()) {
                ApiVersion.V2.value
            } else {
                null
            }

            // Only card payments send a card id; other payment sources pass null.
            api.placeOrder(
                request.basketId,
                request.addressId,
                (request.payment as? PaymentSource.CardPayment)?.card?.id,
                request.instructions,
                request.cvv,
                request.payment.paymentType.value, orderVersion
            )
        }

        // The wallet balance is refreshed whether or not the order call succeeded.
        if (request.payment.paymentType == PaymentType.WALLET) {
            walletBalanceUseCase.run(true)
        }

        if (result.isSuccess) {
            val order = result.getOrThrow()
            // The basket is reset using the ids from the returned order, not from the request.
            basketRepository.resetBasket(order.basketId, order.restaurantId)
            activeOrders.startPolling()
            activeChats.refresh()
        }

        // Replace an HTTP failure with the error parsed from its body, when there is one
        result.exceptionOrNull()?.let { error ->
            val exception = if (error is HttpException) {
                val errorBody = error.response()?.errorBody()?.string()
                // A missing body or JSON that fails to parse leaves apiError null, so the original
                // HttpException stays as the failure.
                val apiError: ApiError? =
                    errorBody?.let { runCatching { gson.fromJson<ApiError>(it, ErrorTypeToken().type) }.getOrNull() }
                apiError ?: error
            } else {
                error
            }

            // ApiError is a throwable, so it can take the place of the HTTP exception as the
            // failure.
            result = Result.failure(exception)
        }

        result.exceptionOrNull()?.let { exception ->
            if (exception is ApiError) {
                // Only a parsed PAYMENT_ERROR refreshes the cards list; HTTP errors whose bodies
                // did not parse never pass the ApiError check.
                if (exception.errorCode == ApiErrorCode.PAYMENT_ERROR) {
                    cardsUseCase.run(true)
                }
            }
        }
        return result
    }

}
