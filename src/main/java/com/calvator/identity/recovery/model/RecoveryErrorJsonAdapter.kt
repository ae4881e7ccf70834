/*
 * Reads and writes RecoveryError by hand with Moshi's streaming API, using one String adapter for
 * both fields. fromJson matches each name against a prebuilt options table and checks that both
 * fields were present once the object closes; toJson always writes the two fields in a fixed
 * order.
 */
package com.calvator.identity.recovery.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecoveryError>() {
    /**
     * selectName returns 0 for "message" and 1 for "description", so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(RecoveryError)"

    override fun fromJson(reader: JsonReader): RecoveryError {
        var message: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value. An explicit JSON null fails here with
            // unexpectedNull, but an absent field fails only after endObject.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                1 -> description = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecoveryError(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
        )
    }

    /**
     * Throws on null instead of writing JSON null; wrapping the adapter with nullSafe() handles
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: RecoveryError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
