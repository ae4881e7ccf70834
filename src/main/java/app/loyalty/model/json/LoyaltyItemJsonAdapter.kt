package app.loyalty.model.json

import com.squareup.moshi.JsonAdapter
import com.calvator.loyalty.history.model.HistoryItem
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Its Factory serves the loyalty models marked with JsonClass whose generated adapter is not in the
 * app (BurnOption, the how-it-works models, BurnVoucherResponse ...), reading them by reflection. A
 * model with a generated adapter is left to Moshi's own lookup. HistoryItem wraps the raw JSON
 * object, so it is read as a map.
 */
class LoyaltyItemJsonAdapter private constructor() {

    object Factory : JsonAdapter.Factory {

        private val reflective = KotlinJsonAdapterFactory()

        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (annotations.isNotEmpty()) return null
            val rawType = Types.getRawType(type)
            if (rawType == HistoryItem::class.java) return historyItemAdapter(moshi)
            if (!rawType.name.startsWith("com.calvator.loyalty.")) return null
            if (rawType.getAnnotation(JsonClass::class.java)?.generateAdapter != true) return null
            if (hasGeneratedAdapter(rawType)) return null
            return reflective.create(type, annotations.toMutableSet(), moshi)
        }

        private fun historyItemAdapter(moshi: Moshi): JsonAdapter<HistoryItem> {
            val maps = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            return object : JsonAdapter<HistoryItem>() {
                override fun fromJson(reader: JsonReader): HistoryItem? = maps.fromJson(reader)?.let { HistoryItem(it) }

                override fun toJson(writer: JsonWriter, value: HistoryItem?) {
                    throw UnsupportedOperationException("history items are only read")
                }
            }
        }

        private fun hasGeneratedAdapter(rawType: Class<*>): Boolean = try {
            Class.forName(Types.generatedJsonAdapterName(rawType.name), false, rawType.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
