/*
 * Maps a JSON object with keys method, issuerUrl and data onto RedirectionInfo, and hands the
 * nested data object to the adapter Moshi supplies for RedirectionData. fromJson gathers values as
 * keys arrive, in any order, and builds the object after endObject, so all three keys must be
 * present and non-null. toJson writes them back in a fixed order.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter

@Suppress("DEPRECATION", "unused")
class RedirectionInfoJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<RedirectionInfo>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
        .of("method", "issuerUrl", "data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "method")

    /**
     * Parsing of the nested object, and its own rules about required keys, come from this
     * looked-up adapter, so its exceptions propagate out of this fromJson.
     */
    private val redirectionDataAdapter = moshi.adapter<RedirectionData>(RedirectionData::class.java, kotlin.collections.emptySet(),
        "data")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RedirectionInfo {
        reader.beginObject()
        var method: String? = null
        var issuerUrl: String? = null
        var data: RedirectionData? = null
        while (reader.hasNext()) {
            // Indexes follow options: 0 is method, 1 is issuerUrl, 2 is data, and -1 means a key
            // that is not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader)
                    if (method == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("method", "method", reader)
                    }
                }
                1 -> {
                    issuerUrl = stringAdapter.fromJson(reader)
                    if (issuerUrl == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("issuerUrl", "issuerUrl",
                            reader)
                    }
                }
                2 -> {
                    data = redirectionDataAdapter.fromJson(reader)
                    // A JSON null for data is rejected here rather than left for the
                    // missing-property check.
                    if (data == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("data", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only for keys that never appeared, so an object lacking issuerUrl fails naming
        // issuerUrl even when method and data parsed.
        return RedirectionInfo(method ?: throw
        com.squareup.moshi.internal.Util.missingProperty("method", "method", reader), issuerUrl ?: throw
        com.squareup.moshi.internal.Util.missingProperty("issuerUrl", "issuerUrl", reader), data ?: throw
        com.squareup.moshi.internal.Util.missingProperty("data", "data", reader))
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RedirectionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("issuerUrl")
        stringAdapter.toJson(writer, value_.issuerUrl)
        writer.name("data")
        redirectionDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 37: 21 prefix characters, 15 for RedirectionInfo and one parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RedirectionInfo").append(')')
    }
}
