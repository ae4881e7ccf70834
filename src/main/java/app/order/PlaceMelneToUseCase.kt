/*
 * Submits a new order and returns the server response in a Result that is then passed through
 * mapResult with Gson. The submission sends the V2 tracking value only when the feed state is
 * enabled, and null otherwise. After a successful submission, polling of active orders starts and
 * active chats refresh. When the mapped failure is an ApiError with code PAYMENT_ERROR, the cards
 * for the order's flow are reloaded.
 */
package app.order

import api.model.ServerError as ApiError
import api.model.ApiErrorCode
import app.chat.care.services.ActiveChatsSource
import app.domain.orders.ActiveOrdersSubject
import app.domain.orders.OrderChatId
import app.domain.user.LocationSearch
import app.feed.FeedManager
import app.network.api.ApiService
import app.network.api.ApiVersion
import app.order.model.OrderRequest
import com.google.gson.Gson
import delivery.estimate.OrderFlow
import payment.errors.mapResult
import payment.usecases.CardsListUseCase

class PlaceMelneToUseCase(
    private val api: ApiService,
    private val gson: Gson,
    private val activeOrders: ActiveOrdersSubject,
    private val activeChats: ActiveChatsSource<OrderChatId>,
    private val cardsUseCase: CardsListUseCase,
    private val featureManager: FeedManager
) : LocationSearch {
    override suspend fun placeOrder(orderRequest: OrderRequest) =
        try {
            Result.success(
                api.submitOrder(
                    orderRequest = orderRequest,
                    tracking = if (featureManager.feedState.isEnabled()) ApiVersion.V2.value else null
                )
            )
        } catch (exception: Throwable) {
            Result.failure(exception)
        }.apply {
            // These side effects act on the raw result, before mapResult runs, and they leave that
            // result unchanged.
            if (isSuccess) {
                activeOrders.startPolling()
                activeChats.refresh()
            }
        }.mapResult(gson).also {
            // A payment error triggers a refresh of the cards for this order flow
            if ((it.exceptionOrNull() as? ApiError)?.errorCode == ApiErrorCode.PAYMENT_ERROR) {
                // The order type is derived from the request's type text, and the result of the
                // cards call is not used.
                cardsUseCase.run(true, OrderFlow.toOrderTypeFromText(orderRequest.type))
            }
        }
}
