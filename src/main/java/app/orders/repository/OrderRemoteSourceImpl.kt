/*
 * Fetches orders through ApiService with synchronous execute() calls, so every method blocks its
 * calling thread. Each method catches exceptions, logs them with Timber, and returns null or an
 * empty list, as it also does for unsuccessful responses. getOrderById and findActiveOrder pass
 * the V2 version value as the tracking argument only when the feed state enables API v2.
 */
package app.orders.repository

import app.discover.model.ActiveOrderResponse
import app.discover.model.OrdersResponse
import app.feed.FeedManager
import app.network.api.ApiService
import app.network.api.ApiVersion
import app.order.model.Order
import network.result.errorMessage
import timber.log.Timber

class OrderRemoteSourceImpl(
  private val api: ApiService,
  private val featureManager: FeedManager
) : OrdersRepository {
  override fun getOrdersPage(
    cursor: String?
  ): OrdersResponse? {
    try {
      // A null cursor requests the first page; otherwise the cursor gets a "v2/" prefix, so "abc"
      // becomes "v2/abc".
      val response = if (cursor == null) api.getOrders().execute() else api.getOrdersPage("v2/$cursor").execute()
      if (response.isSuccessful) {
        return response.body()
      }

    } catch (e: Exception) {
      Timber.e(e, "Failed fetching orders")
    }
    return null
  }

  override fun getRecentOrders(
    type: Int
  ): List<Order> {
    return try {
      val response = api.getOrders(type, "new").execute()
      // A successful response with no body or no orders also gives an empty list.
      return if (response.isSuccessful) response.body()?.orders ?: emptyList() else emptyList()

    } catch (e: Exception) {
      Timber.e(e, "Failed fetching orders")
      emptyList()
    }
  }

  override fun getOrderById(orderId: Int): Order? {
    try {
      // When v2 is disabled, null is passed as the tracking argument.
      val header = if (featureManager.feedState.isApiV2Enabled()) ApiVersion.V2.value else null
      val response = api.getOrder(orderId = orderId, tracking = header).execute()
      return when {
        response.isSuccessful -> {
          response.body()
        }
        else              -> {
          Timber.e(IllegalStateException(response.errorMessage()))
          null
        }
      }
    } catch (e: Exception) {
      Timber.e(e, "Failed getting order details")
    }
    return null
  }

  override fun findActiveOrder(
    ids: List<String>
  ): ActiveOrderResponse? {
    // The ids are joined with commas, so ["12","15"] becomes "12,15"; an empty list sends null
    // instead of an empty string.
    val orderIds = if (ids.isNotEmpty()) ids.joinToString(",") else null
    try {
      val header = if (featureManager.feedState.isApiV2Enabled()) ApiVersion.V2.value else null
      val response = api.getOrderActions(dismissedActions = orderIds, tracking = header).execute()

      // 204 No Content: there is no active order
      if (response.code() == 204) {
        return null
      }

      return if (response.isSuccessful) {
        response.body()
      } else {
        null
      }

    } catch (e: Exception) {
      Timber.e(e, "Failed fetching active order")
    }
    return null
  }
}
