/*
 * Converts AddCardResponse to and from a JSON object for Moshi. fromJson walks the object's keys,
 * matches each one by index against the options table, and hands each value to a child adapter
 * fetched once from the Moshi instance at construction. Values collect in nullable locals, and the
 * object is built only after endObject. toJson writes all five keys in a fixed order and passes
 * null optionals to the writer, whose serializeNulls setting decides whether those keys appear.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCardResponse>() {
    /**
     * The position of each name here is the number selectName returns. The when branches 0 to 4
     * depend on this order, so adding or reordering names means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "transactionReference", "appCode", "appMessage", "redirect")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "appCode")

    private val nullableRedirectionInfoAdapter: JsonAdapter<RedirectionInfo?> =
            moshi.adapter(RedirectionInfo::class.java, emptySet(), "redirect")

    /**
     * The capacity 37 is the exact result length: 21 characters for the prefix with its
     * parenthesis, 15 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddCardResponse {
        var status: String? = null
        var transactionReference: String? = null
        var appCode: String? = null
        var appMessage: String? = null
        var redirect: RedirectionInfo? = null

        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value, so
        // {"status":"a","status":"b"} yields status "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws here at once. An absent key is caught only
                // after the loop. Both cases name the property in the exception.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> transactionReference = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("transactionReference", "transactionReference",
                                reader)
                // Optional fields accept an explicit null and stay null if their key never
                // appears.
                2 -> appCode = nullableStringAdapter.fromJson(reader)
                3 -> appMessage = nullableStringAdapter.fromJson(reader)
                4 -> redirect = nullableRedirectionInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing status or transactionReference throws here instead of producing a partial
        // object.
        return AddCardResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                transactionReference = transactionReference ?: throw
                Util.missingProperty("transactionReference", "transactionReference", reader),
                appCode = appCode,
                appMessage = appMessage,
                redirect = redirect
        )
    }

    /**
     * value_ must be non-null. Callers that may hold a null AddCardResponse need nullSafe() on
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AddCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("transactionReference")
        stringAdapter.toJson(writer, value_.transactionReference)
        writer.name("appCode")
        nullableStringAdapter.toJson(writer, value_.appCode)
        writer.name("appMessage")
        nullableStringAdapter.toJson(writer, value_.appMessage)
        writer.name("redirect")
        nullableRedirectionInfoAdapter.toJson(writer, value_.redirect)
        writer.endObject()
    }
}
