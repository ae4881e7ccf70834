/*
 * Keeps a short log of placed orders in preferences as a JSON list of LoggedOrder, each stamped
 * with the time it was logged. logOrder posts to a Handler, then launches work through
 * launchDefault. That work loads the stored list into the in-memory cache when the cache is empty,
 * adds the order, sorts newest first and writes the list back. Loading drops entries three or more
 * days old and rewrites storage when any were dropped.
 */
package app.domain.managers

import android.os.Handler
import app.discover.model.LoggedOrder
import app.order.model.Order
import app.order.tracking.launchDefault
import app.storage.PrefsStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class OrderLogManager(
        private val prefsManager: PrefsStore,
        private val gson: Gson
) {

    private var orders: MutableList<LoggedOrder> = mutableListOf()

    fun logOrder(order: Order) {
        // Handler() with no arguments binds to the calling thread's Looper, so logOrder must be
        // called from a thread that has one.
        Handler().post {
            launchDefault {
                try {
                    if (orders.isEmpty()) orders = loadOrders()
                    orders.add(LoggedOrder(order, Date().time))
                    if (orders.size > 1)
                        orders.sortWith(Comparator { entry1, entry2 ->
                            entry2.timestamp.compareTo(entry1.timestamp)
                        })
                    persistOrders(orders)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to log order.")
                }
            }
        }
    }

    fun loadOrders(): MutableList<LoggedOrder> {
        // Besides returning the list, this replaces the orders cache; a null parse result becomes
        // an empty list.
        prefsManager.getString(ORDERS_KEY, null)?.also {
            orders = gson.fromJson<MutableList<LoggedOrder>>(
                    it, object : TypeToken<List<LoggedOrder>>() {}.type) ?: mutableListOf()
            orders.filter(this@OrderLogManager::isRecent).also {
                if (it.size != orders.size) {
                    persistOrders(it)
                    orders = it.toMutableList()
                }
            }
        } ?: return mutableListOf()
        return orders
    }

    private fun isRecent(loggedOrder: LoggedOrder) =
            TimeUnit.MILLISECONDS.toDays(Date().time - loggedOrder.timestamp) < DAYS_THRESHOLD

    private fun persistOrders(list: List<LoggedOrder>) =
            prefsManager.putString(ORDERS_KEY, gson.toJson(list))

    companion object {
        private const val ORDERS_KEY = "orders"
        private const val DAYS_THRESHOLD = 3
    }
}
