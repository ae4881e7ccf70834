/*
 * Picks the concrete Order subclass from the order_type field and lets Gson deserialize the same
 * object as that class. It pairs with OrderSerializer, which writes that field.
 */
package com.calvator.core.network.serialization

import app.order.model.Order
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class OrderDeserializer : JsonDeserializer<Order> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Order {
        val rawOrder = json.asJsonObject

        // A missing or unrecognized order_type is treated as a food order rather than rejected.
        return when (rawOrder["order_type"]?.asString) {
            "shop" -> context.deserialize(rawOrder, Order.OrderDetail.Buy::class.java)
            "food" -> context.deserialize(rawOrder, Order.Food::class.java)
            "courier" -> context.deserialize(rawOrder, Order.OrderDetail.Send::class.java)
            else -> context.deserialize(rawOrder, Order.Food::class.java)
        }
    }
}
