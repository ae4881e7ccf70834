/*
 * Supplies a Moshi adapter for values declared exactly as Any. Tokens that are not numbers go to
 * the next adapter in the chain. Each number is turned into an Int, Long or Double by reading its
 * literal text.
 */
package app.loyalty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/*
 * Reads numbers inside untyped (`Any`) values as Int or Long when they have no decimal point,
 * and as Double otherwise.
 * */
public class AnyTypeAdapterFactory private constructor() : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return if (type != Any::class.java) {
            null
        } else {
            val adapter = moshi.nextAdapter<Any>(this, Any::class.java, annotations)
            AnyTypeAdapter(adapter)
        }
    }

    private class AnyTypeAdapter(private val adapter: JsonAdapter<Any>) : JsonAdapter<Any>() {

        override fun fromJson(reader: JsonReader): Any? {
            return if (reader.peek() != JsonReader.Token.NUMBER) {
                adapter.fromJson(reader)
            } else {
                // nextString returns the number's literal text, so the type is chosen from how it
                // is spelled: 12 becomes Int, 3000000000 exceeds Int.MAX_VALUE and stays Long, and
                // 1.5 becomes Double.
                val doubleToString = reader.nextString()
                if (doubleToString.contains('.')) {
                    doubleToString.toDouble()
                } else {
                    val longVal = doubleToString.toLong()

                    if (longVal > Int.MAX_VALUE || longVal < Int.MIN_VALUE) {
                        longVal
                    } else {
                        longVal.toInt()
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // Writing through this adapter always throws IllegalStateException, so it is used only
            // for reading.
            error("Unsupported")
        }

    }

    companion object {
        val instance = AnyTypeAdapterFactory()
    }

}
