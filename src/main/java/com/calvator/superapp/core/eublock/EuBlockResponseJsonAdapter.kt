/*
 * Converts EuBlockResponse to and from a JSON object with the keys status, reason and country.
 * fromJson matches each key against a prebuilt options table and skips unknown keys with their
 * values. It records in a bitmask which optional keys appeared, so absent ones fall back to the
 * data class defaults. It then calls the data class's default-arguments constructor, which it
 * finds by reflection once and caches in constructorRef. toJson writes the three fields in a fixed
 * order.
 */
package com.calvator.superapp.core.eublock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EuBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EuBlockResponse>() {
    /**
     * Index order matters: selectName returns 0 for status, 1 for reason and 2 for country, which
     * the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "reason", "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "reason")

    /**
     * Volatile lets a constructor cached by one thread be seen by others. If two threads race,
     * both just perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EuBlockResponse>? = null

    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(").append("EuBlockResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): EuBlockResponse? {
        var status: String? = null
        var reason: String? = null
        var country: String? = null
        // Each cleared bit tells the synthetic constructor that the parameter was present
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    // An explicit JSON null for status fails here, before the missing-key check
                    // further down.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2). With reason alone present, -1 becomes 0xfffffffd,
                    // which is -3.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4). With both optional keys present, the mask ends as
                    // 0xfffffff9, which is -7.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<EuBlockResponse>? = this.constructorRef
        // Signature of the defaults constructor: the three String fields, the int mask, then the
        // DefaultConstructorMarker, which is passed as null below.
        val constructor = localConstructor ?: EuBlockResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A status key that never appeared leaves status null, which throws missingProperty
        // instead of building the object.
        return constructor.newInstance(
            status ?: throw Util.missingProperty("status", "status", reader),
            reason,
            country,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EuBlockResponse?) {
        if (value == null) {
            // A top-level null is rejected here; nullable values must go through a nullSafe()
            // wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("reason")
        // A null reason or country goes to nullValue. Whether the key is written depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
