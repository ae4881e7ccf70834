/*
 * Maps a JSON object with keys paReq, md and termUrl onto RedirectionData's requestData,
 * messageDigest and termUrl. fromJson collects values into locals as keys arrive, in any order,
 * and builds the object only after endObject. toJson writes the keys back in a fixed order.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter

@Suppress("DEPRECATION", "unused")
class RedirectionDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<RedirectionData>() {

    /**
     * These indexes must match the when branches below: 0 is paReq, 1 is md, 2 is termUrl.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
        .of("paReq", "md", "termUrl")

    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),
        "requestData")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        kotlin.collections.emptySet(), "messageDigest")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RedirectionData {
        reader.beginObject()
        var requestData: String? = null
        var messageDigest: String? = null
        var termUrl: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    requestData = stringAdapter.fromJson(reader)
                    if (requestData == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("requestData",
                            "paReq", reader)
                    }
                }
                1 -> messageDigest = nullableStringAdapter.fromJson(reader)
                2 -> {
                    termUrl = stringAdapter.fromJson(reader)
                    if (termUrl == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("termUrl",
                            "termUrl", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields from the
                    // server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body lacking paReq or termUrl fails here, and the error names the JSON key; an absent
        // md stays null.
        return RedirectionData(requestData ?: throw
        com.squareup.moshi.internal.Util.missingProperty("requestData", "paReq", reader),
            messageDigest, termUrl ?: throw com.squareup.moshi.internal.Util
                .missingProperty("termUrl", "termUrl", reader))
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RedirectionData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paReq")
        stringAdapter.toJson(writer, value_.requestData)
        writer.name("md")
        // md is written even when it is null; Moshi drops a name followed by null unless the
        // writer serializes nulls.
        nullableStringAdapter.toJson(writer, value_.messageDigest)
        writer.name("termUrl")
        stringAdapter.toJson(writer, value_.termUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is exact: 21 prefix characters, 15 for RedirectionData and one parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("RedirectionData").append(')')
        }
    }
}
