/*
 * Converts CompleteTransactionRequest to and from a JSON object holding only paRes, using a String
 * adapter from Moshi. fromJson skips unknown keys with their values and builds the object once the
 * closing brace is consumed. toJson writes the one key, so its output reads back to an equal
 * value.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CompleteTransactionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompleteTransactionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paRes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paRes")

    /**
     * The capacity is 21 for the prefix, 26 for the class name and 1 for the closing parenthesis,
     * which gives 48.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CompleteTransactionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CompleteTransactionRequest {
        var paRes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for paRes throws here. If paRes is repeated, the later value
                // replaces the earlier one.
                0 -> paRes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paRes", "paRes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompleteTransactionRequest(
                paRes = paRes ?: throw Util.missingProperty("paRes", "paRes", reader)
        )
    }

    /**
     * Rejects a null value. Wrap with nullSafe() when the request itself may be null.
     */
    override fun toJson(writer: JsonWriter, value_: CompleteTransactionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paRes")
        stringAdapter.toJson(writer, value_.paRes)
        writer.endObject()
    }
}
