/*
 * Reads and writes ErrorModel as a JSON object whose only known key is "errors". Each list element
 * is handled by the PayError adapter obtained from the Moshi instance. fromJson fails when that
 * key is absent or null, and toJson rejects a null model.
 */
package com.calvator.network.responsedtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("warnings")
class ErrorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorModel>() {
    /**
     * Index 0 in selectName matches "errors"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors")
    private val listOfPayErrorAdapter: JsonAdapter<List<PayError>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PayError::class.java),
            emptySet(), "errors")

    override fun toString(): String = "GeneratedJsonAdapter(${"ErrorModel"})"

    override fun fromJson(reader: JsonReader): ErrorModel {
        var errors: List<PayError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws, since the list is non-nullable; a repeated
                // key overwrites the earlier list.
                0 -> errors = listOfPayErrorAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, errors is still null and a missing-property error is thrown.
        return ErrorModel(
                errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfPayErrorAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
