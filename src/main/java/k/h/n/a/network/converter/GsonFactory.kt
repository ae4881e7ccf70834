/*
 * Builds the app's Gson with a Date adapter and lowercase-with-underscores field naming, plus
 * custom adapters for Order and FeedSection. Partway through, a first Gson is created with only
 * the date adapter and naming policy. That instance is passed to the two serializers, so they get
 * a Gson without the adapters registered after it. The second create returns the full
 * configuration.
 */
package k.h.n.a.network.converter

import com.calvator.core.network.serialization.OrderDeserializer
import com.calvator.core.network.serialization.OrderSerializer
import com.calvator.now.app.network.rest.util.DateTypeAdapter
import com.calvator.now.app.network.rest.util.ItemTypeAdapterFactory
import com.calvator.now.app.network.serialization.DiscoverSectionDeserializer
import com.calvator.now.app.network.serialization.DiscoverSectionSerializer
import app.order.model.Order
import app.discover.model.FeedSection
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

object GsonFactory {
    fun createGson(
        typeFactory: ItemTypeAdapterFactory,
        dateTypeAdapter: DateTypeAdapter,
        orderDeserializer: OrderDeserializer,
        discoverSectionDeserializer: DiscoverSectionDeserializer
    ): Gson {
        val builder = GsonBuilder()

        builder.registerTypeAdapter(Date::class.java, dateTypeAdapter)
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        // Created before the custom adapters are registered; the serializers below use it
        val gson = builder.create()
        builder.registerTypeAdapterFactory(typeFactory)
        builder.registerTypeAdapter(Order::class.java, orderDeserializer)
        builder.registerTypeAdapter(FeedSection::class.java, discoverSectionDeserializer)
        // A hierarchy adapter also matches subclasses of Order, which the exact-type registration
        // above does not.
        builder.registerTypeHierarchyAdapter(Order::class.java, OrderSerializer(gson))
        builder.registerTypeHierarchyAdapter(FeedSection::class.java, DiscoverSectionSerializer(gson))

        // This builds a separate instance; the earlier Gson keeps only the settings it was created
        // with.
        return builder.create()
    }
}
