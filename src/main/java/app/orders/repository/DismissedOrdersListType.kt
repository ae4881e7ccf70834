/*
 * Captures the generic type List<DismissedOrder> so Gson can deserialize stored JSON lists.
 */
package app.orders.repository

import app.discover.model.DismissedOrder
import com.google.gson.reflect.TypeToken

class DismissedOrdersListType : TypeToken<List<DismissedOrder>>()
