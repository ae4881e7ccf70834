/*
 * Keeps three lists of order ids as JSON strings in PrefsStore, one key per list, with each entry
 * stamped with its save time. Each list is loaded once, on first use, into a lazy in-memory cache.
 * Entries three days old or older are pruned during that load. Every public method runs under one
 * Mutex, so saves, reads and clear do not interleave. Saves update the cache and rewrite that
 * whole key.
 */
package app.orders.repository

import app.discover.model.DismissedOrder
import app.storage.PrefsStore
import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DismissedOrdersRepositoryImpl(
  private val prefsManager: PrefsStore,
  private val gson: Gson
) : DismissedOrdersRepository {

  /**
   * The JVM getter is renamed because its default name would clash with the private
   * getDismissedOrders() function; the same holds for the two caches below.
   */
  @get:JvmName("dismissedOrdersCache") private val dismissedOrders by lazy {
    getStoredOrders(DISMISSED_ORDERS)
  }

  @get:JvmName("deliveredOrdersCache") private val deliveredOrders by lazy {
    getStoredOrders(DELIVERED_ORDERS)
  }

  @get:JvmName("unratedOrdersCache") private val unratedOrders by lazy {
    getStoredOrders(UNRATED_ORDERS)
  }

  private val mutex = Mutex()

  override suspend fun clear() {
    mutex.withLock {
      prefsManager.remove(DISMISSED_ORDERS)
      prefsManager.remove(DELIVERED_ORDERS)
      prefsManager.remove(UNRATED_ORDERS)
      // The caches must be emptied too, or an already loaded lazy list would keep serving the
      // removed ids.
      getDismissedOrders().clear()
      getDeliveredOrders().clear()
      getUnratedOrders().clear()
    }
  }

  /**
   * Copies the ids into a fresh list, so callers never see later changes to the cache.
   */
  override suspend fun getCancelledOrderUniques(): List<String> = mutex.withLock {
    val list = ArrayList<String>()
    for (order in getDismissedOrders()) {
      list.add(order.id)
    }
    list
  }

  override suspend fun saveDeliveredOrder(
    unique: String
  ) = mutex.withLock {
    addOrder(unique, DELIVERED_ORDERS, getDeliveredOrders())
  }

  override suspend fun getDeliveredOrderIds(): List<String> = mutex.withLock {
    val list = ArrayList<String>()
    for (order in getDeliveredOrders()) {
      list.add(order.id)
    }
    list
  }

  override suspend fun getUnratedOrderUniques(): List<String> = mutex.withLock {
    val unique = ArrayList<String>()
    for (order in getUnratedOrders()) {
      unique.add(order.id)
    }
    unique
  }

  override suspend fun saveCancelledOrder(
    unique: String
  ) = mutex.withLock {
    addOrder(unique, DISMISSED_ORDERS, getDismissedOrders())
  }

  override suspend fun saveUnratedOrders(
    unique: String
  ) = mutex.withLock {
    addOrder(unique, UNRATED_ORDERS, getUnratedOrders())
  }

  /**
   * An absent key yields an empty list. Otherwise stale entries are dropped, and only when some
   * were dropped is the pruned list saved back.
   */
  private fun getStoredOrders(key: String): MutableList<DismissedOrder> {
    var orders: MutableList<DismissedOrder> = ArrayList()
    val orderJson = prefsManager.getString(key, null)
    if (orderJson != null) {
      orders = gson.fromJson(orderJson, DismissedOrdersListType().type)

      // fromJson can return null, for example when the stored JSON is the literal null.
      if (orders == null) {
        orders = ArrayList()
      } else {
        val validOrders = ArrayList<DismissedOrder>()
        for (order in orders) {
          if (isRecent(order)) {
            validOrders.add(order)
          }
        }
        if (validOrders.size != orders.size) {
          saveOrders(key, validOrders)
          return validOrders
        }
      }
    }
    return orders
  }

  /**
   * The day count truncates: an entry saved 71 hours ago is 2 days old and kept, while at 72 hours
   * it is 3 days old and dropped.
   */
  private fun isRecent(order: DismissedOrder): Boolean {
    val diff = Date()
      .time - order.time
    return TimeUnit.MILLISECONDS.toDays(diff) < 3
  }

  /**
   * An id already in the list is ignored without a write, so its first timestamp stays and repeat
   * saves do not extend its three-day life.
   */
  private fun addOrder(
    unique: String,
    key: String,
    list: MutableList<DismissedOrder>
  ) {

    val exists = list.firstOrNull { it.id == unique }
    if (exists == null) {
      list.add(DismissedOrder(unique, Date().time))
      saveOrders(key, list)
    }
  }

  private fun saveOrders(
    key: String,
    list: List<DismissedOrder>
  ) {
    val ordersJson = gson.toJson(list)
    prefsManager.putString(key, ordersJson)
  }

  private fun getDismissedOrders(): MutableList<DismissedOrder> {
    return dismissedOrders
  }

  private fun getDeliveredOrders(): MutableList<DismissedOrder> {
    return deliveredOrders
  }

  private fun getUnratedOrders(): MutableList<DismissedOrder> {
    return unratedOrders
  }

  companion object {
    private const val DISMISSED_ORDERS = "dismissed_orders"
    private const val DELIVERED_ORDERS = "delivered_orders"
    private const val UNRATED_ORDERS = "unrated_orders"
  }
}
