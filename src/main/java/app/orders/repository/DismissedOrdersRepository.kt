/*
 * Declares suspending operations that save order ids as cancelled, delivered or unrated, read each
 * group back as a list, and clear all three.
 */
package app.orders.repository

interface DismissedOrdersRepository {

  suspend fun clear()
  suspend fun getCancelledOrderUniques(): List<String>
  suspend fun saveDeliveredOrder(unique: String)
  suspend fun getDeliveredOrderIds(): List<String>
  suspend fun getUnratedOrderUniques(): List<String>
  suspend fun saveCancelledOrder(unique: String)
  suspend fun saveUnratedOrders(unique: String)
}
