/*
 * Reads and writes AddCardErrorResponse as a JSON object with the keys errorCode and message, both
 * required and non-null. Parsing stores each value in a nullable local while walking the object,
 * and builds the response only after the object is closed.
 */
package com.calvator.pay.addcard.addcard.home.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

class AddCardErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddCardErrorResponse>() {
    /**
     * The key order fixes indices 0 and 1, which the branches in fromJson rely on, so reordering
     * one without the other swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "message")

    /**
     * This single String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorCode")

    /**
     * The capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AddCardErrorResponse").append(')') }

    override fun fromJson(reader: JsonReader): AddCardErrorResponse {
        var errorCode: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched key, or -1 for any other key; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught only
                // after the loop.
                0 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
                    "errorCode", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"errorCode":"E1"} the code is parsed, but message stays null, so
        // missingProperty throws.
        return AddCardErrorResponse(
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCardErrorResponse?) {
        if (value == null) {
            // A nullable value has to go through a nullSafe wrapper, because this method never
            // writes JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        stringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
