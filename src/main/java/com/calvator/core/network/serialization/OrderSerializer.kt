/*
 * Serializes an Order as its concrete subclass's fields plus an order_type tag, which
 * OrderDeserializer reads back to choose the class.
 */
package com.calvator.core.network.serialization

import app.order.model.Order
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class OrderSerializer(private val gson: Gson) : JsonSerializer<Order> {

    override fun serialize(src: Order, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The tree comes from the injected gson instead of the context.
        val rawOrder = gson.toJsonTree(src).asJsonObject

        // The when covers the three subtypes with no else. A new subtype needs a tag here and a
        // branch in OrderDeserializer.
        val orderType = when (src) {
            is Order.OrderDetail.Buy -> "shop"
            is Order.OrderDetail.Send -> "courier"
            is Order.Food -> "food"
        }

        rawOrder.addProperty("order_type", orderType)

        return rawOrder
    }
}
