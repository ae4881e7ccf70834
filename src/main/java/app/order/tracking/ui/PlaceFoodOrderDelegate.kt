/*
 * Drives placing a food order for the order-tracking screen and reports how it went. A pending
 * PlaceOrderRequest, restored from the saved-state bundle, gates the work: without it isEnabled is
 * false and placeOrder does nothing. placeOrder first calls showProcessingState, which builds a
 * processing order through CreateOrderUseCase and passes it to a callback, then launches the
 * placement itself. Success goes to the success callback. Failures mark the current order as
 * failed and show an error on the host's sheet controller, chosen by the API error code. The
 * current order is held in memory, and only Food orders are accepted.
 */
package app.order.tracking.ui

import android.os.Bundle
import api.model.ApiErrorCode
import api.model.ServerError as ApiError
import app.coroutines.DispatcherProvider
import app.deeplink.NavigationTarget
import app.discover.model.AppOptions
import app.domain.user.PlaceOrderUseCase
import app.order.CreateOrderUseCase
import app.order.model.Order
import app.order.model.OrderStatus
import app.order.model.PlaceOrderRequest
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import orderfood.donations.model.Basket
import promotions.usecase.GetBasketUseCase
import timber.log.Timber

internal class PlaceFoodOrderDelegate(
  private val dispatchers: DispatcherProvider,
  private val getProcessingOrderInteractor: CreateOrderUseCase,
  private val placeOrderUseCase: PlaceOrderUseCase,
  private val getBasketByIdUseCase: GetBasketUseCase,
  private val host: OrderTrackingPresenterView?,
  savedInstanceState: Bundle?
) : OrderDelegate {

  private var currentOrder: Order.Food? = null
  /**
   * The request is read back under the key "PLACE_ORDER_REQUEST"; when the bundle is null or lacks
   * it, the delegate starts with no request and stays disabled.
   */
  private var placeOrderRequest: PlaceOrderRequest? =
    savedInstanceState?.getParcelable("PLACE_ORDER_REQUEST")

  override val order: Order?
    get() = currentOrder
  /**
   * Rejecting other Order subtypes keeps currentOrder an Order.Food, so title and the failure
   * paths always work on a Food order; any other non-null value throws IllegalArgumentException.
   */
  override fun setOrder(value: Order?) {
      when (value) {
        is Order.Food -> currentOrder = value
        null          -> currentOrder = null
        else          -> throw IllegalArgumentException("Only Order.Food is supported")
      }
    }

  override fun onDestroy() {
    // Clearing the request disables the delegate and turns later placeOrder and
    // showProcessingState calls into no-ops.
    placeOrderRequest = null
  }

  /**
   * Null when no order is set; otherwise the current order is rendered as HTML with its stages
   * emptied.
   */
  override val title: String?
    get() = currentOrder
      ?.copy(stages = emptyList())
      ?.toHtml()

  override fun isEnabled(): Boolean =
    placeOrderRequest != null

  override fun showProcessingState(
    processOrder: (Order, Basket?) -> Unit,
    cancelledByUser: Boolean
  ) {
    val request = placeOrderRequest
    // Nothing is launched when no request is held; the use case call runs through runScope on the
    // main dispatcher inside a coroutine launched on the default one.
    if (request != null) launchScope(dispatchers.defaultDispatcher) {
      val result = runScope(dispatchers.mainDispatcher) {
        getProcessingOrderInteractor.run(
          input = request.let {
            // Only the basket, address and payment are carried from the request into the use case
            // input.
            CreateOrderUseCase.Input(
              basketId = it.basketId,
              addressId = it.addressId,
              payment = it.payment
            )
          }
        )
      }
      when (result) {
        is CreateOrderUseCase.Result.Empty -> {
          // An empty result shows an error instead of processing, and the failure is logged.
          host?.sheetController?.showError()
          Timber.e(IllegalStateException("Failed getting a Processing orderFood."))
        }
        is CreateOrderUseCase.Result.Success -> {

          // When the user cancelled, only the status is replaced with the CANCELLED_BY_USER
          // response name, and the basket is passed along unchanged.
          val order = if (cancelledByUser) {
            result.order.copy(status = OrderStatus.CANCELLED_BY_USER.responseName)
          } else {
            result.order
          }
          processOrder(order, result.basket)
        }

      }
    }
  }

  /* Typical flow:
   * 1- placeOrder -> showProcessingState
   * 2- getProcessingOrderInteractor -> processOrder
   * 3- placeOrder -> placeOrderUseCase
   * 3.1- on Success -> success(order)
   * 3.2- on Failure -> showOrderInfo
   * */
  override fun placeOrder(
    processOrder: (Order) -> Unit,
    success: (Order) -> Unit,
    showOrderInfo: (Order) -> Unit
  ) {
    Timber.i("placeOrder")
    // The request is captured once so both steps use the same request. The processing callback
    // drops the basket, and cancelledByUser keeps its default value.
    placeOrderRequest?.let { request ->
      showProcessingState(
        processOrder = { order, _ -> processOrder(order) }
      )
      launchScope(dispatchers.defaultDispatcher) {
        runScope(dispatchers.mainDispatcher) {
          placeOrderUseCase.placeOrder(request = request)
        }.fold(
          onSuccess = {
            @Suppress("NAME_SHADOWING")
            val order = it
            Timber.i("orderFood successfully placed")
            success(order)
          },
          onFailure = {
            when (it) {
              is ApiError -> {
                // The restaurant name is looked up for every API error before branching, so the
                // closed, inactive and not-accepting branches can name it; a failed lookup or a
                // missing restaurant yields null.
                val restaurantName = runScope(dispatchers.mainDispatcher) {
                  getBasketByIdUseCase.getBasketById(request.basketId)
                    .getOrNull()
                    ?.restaurant
                    ?.nameLocalized
                }
                // The failed order is shown first, then an action that dismisses to the root with
                // AppOptions(true) is attached; the error is shown on the controller that
                // attachActions returns, so nothing is shown when there is no host or controller.
                currentOrder?.withPlacingFailed()?.let(showOrderInfo)
                host?.sheetController?.attachActions {
                  host.showRoot(NavigationTarget.ParcelableTarget.Dismiss, AppOptions(true))
                }?.run {
                  // USE_MESSAGE shows the server's localized message when localizedText is set,
                  // else the item-unavailable error; the three restaurant branches show nothing
                  // when the name is null; unlisted codes fall through to the unknown error.
                  when (it.errorCode) {
                    ApiErrorCode.BASKET_EMPTY -> showBasketEmptyError()
                    ApiErrorCode.USE_MESSAGE -> if (it.localizedText == null) showItemNotAvailableError() else showError(
                      it.localizedMessage
                    )
                    ApiErrorCode.RESTAURANT_CLOSED -> if (restaurantName == null) Unit else showRestaurantClosedError(
                      restaurantName
                    )
                    ApiErrorCode.RESTAURANT_INACTIVE -> if (restaurantName == null) Unit else showRestaurantInactiveError(
                      restaurantName
                    )
                    ApiErrorCode.NOT_ACCEPTING_ORDERS -> if (restaurantName == null) Unit else showRestaurantNotAcceptingOrdersError(
                      restaurantName
                    )
                    ApiErrorCode.BASKET_TOO_BIG -> showBasketTooBigError()
                    ApiErrorCode.USER_CANNOT_ORDER -> showUserCannotOrderError()
                    ApiErrorCode.TOKEN_EXPIRED -> showTokenExpiredError()
                    ApiErrorCode.COD_LIMIT_EXCEEDED -> showLimitExceededError()
                    ApiErrorCode.ALREADY_USED -> showOrderAlreadyPlacedError()
                    ApiErrorCode.ADDRESS_IS_NOT_USABLE -> showAddressNotUsableError()
                    ApiErrorCode.ADDRESS_IS_NOT_IN_RANGE -> showAddressNotInRangeError()
                    ApiErrorCode.ITEM_NOT_AVAILABLE -> showItemNotAvailableError()
                    else -> showUnknownError()
                  }
                }
              }
              else -> {
                // Non-API failures show the failed order, if one is set, and show the unknown error
                // without an action.
                currentOrder?.withPlacingFailed()?.let(showOrderInfo)
                host?.sheetController?.showUnknownError()
              }
            }
          }
        )
      }
    }
  }

}
