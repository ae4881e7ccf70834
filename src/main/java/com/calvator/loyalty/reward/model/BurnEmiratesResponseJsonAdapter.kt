/*
 * Reads and writes the burn response type, mapping the JSON key missingMembershipId to the
 * property isMissingMembershipId. fromJson reads keys by their index in options. It lets title and
 * message stay null when they are absent or null, but requires the flag. toJson writes all three
 * keys in that same order.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [JsonAdapter] implementation that knows how to (de)serialize [BurnEmiratesResponse] to/from JSON.
 */
class BurnEmiratesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BurnEmiratesResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "message",
        "missingMembershipId",
    )

    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    /**
     * The last argument is the Kotlin property name used in error messages, whereas reading and
     * writing use the JSON key.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet<Annotation>(),
        "isMissingMembershipId"
    )

    override fun fromJson(reader: JsonReader): BurnEmiratesResponse? {
        var title: String? = null
        var message: String? = null
        var isMissingMembershipId: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null is accepted for both strings, and a repeated key overwrites the
                // earlier value.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                // An explicit null for the flag fails at once, and the error names both the
                // property and its JSON key.
                2 -> isMissingMembershipId = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isMissingMembershipId",
                    "missingMembershipId",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent title or message becomes null. An absent flag fails here because the class
        // declares no default for it.
        return BurnEmiratesResponse(
            title = title,
            message = message,
            isMissingMembershipId = isMissingMembershipId
                ?: throw Util.missingProperty("isMissingMembershipId", "missingMembershipId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, burnEmiratesResponse: BurnEmiratesResponse?) {
        if (burnEmiratesResponse == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, burnEmiratesResponse.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, burnEmiratesResponse.message)
        writer.name("missingMembershipId")
        // Written under the JSON key rather than the property name, so the output reads back
        // through options.
        booleanAdapter.toJson(writer, burnEmiratesResponse.isMissingMembershipId)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact result length: 21 for the prefix, 20 for the class name and 1 for the
        // parenthesis.
        val stringBuilder = StringBuilder(42)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("BurnEmiratesResponse")
        stringBuilder.append(')');

        return stringBuilder.toString()
    }
}
