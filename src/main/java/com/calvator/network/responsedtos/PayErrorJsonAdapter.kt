/*
 * Reads and writes PayError, recording in a bitmask which of its two keys were seen so that
 * omitted ones take the data class defaults. Parsing calls the synthetic defaults constructor,
 * found by reflection and cached in a volatile field after first use. code must be a non-null
 * string when present, whereas errorCode accepts JSON null.
 */
package com.calvator.network.responsedtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("warnings")
class PayErrorJsonAdapter(moshi: Moshi) : JsonAdapter<PayError>() {
    /**
     * Concurrent first calls may each look up the constructor and store it; volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PayError>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("code", "errorCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "errorCode")

    override fun toString(): String = "GeneratedJsonAdapter(${"PayError"})"

    override fun fromJson(reader: JsonReader): PayError {
        var code: String? = null
        var errorCode: String? = null
        // Each cleared bit marks a property that was present; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    // Clears bit 0: the mask goes from -1 to -2, so code is passed as read instead
                    // of defaulted.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, so a JSON null errorCode stays null rather than becoming "-1".
                    // With both keys present the mask ends at -4.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PayError> = this.constructorRef
                ?: PayError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments whose bits are still set are still null here and are replaced by the defaults;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                code,
                errorCode,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: PayError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
