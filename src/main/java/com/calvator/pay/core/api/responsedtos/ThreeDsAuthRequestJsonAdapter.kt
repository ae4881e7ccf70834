/*
 * Maps a JSON object with keys issuerUrl, paRequest and md onto ThreeDsAuthRequest, whose property
 * names match the keys one to one. fromJson collects values in any key order and constructs the
 * object after endObject. It fails if issuerUrl or paRequest is absent or null, while md may be
 * missing or null. toJson writes all three keys in a fixed order.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter

@Suppress("DEPRECATION", "unused")
class ThreeDsAuthRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<ThreeDsAuthRequest>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
        .of("issuerUrl", "paRequest", "md")

    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),
        "issuerUrl")

    /**
     * Reads for md have no null check after them, which is what lets md be null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        kotlin.collections.emptySet(), "md")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ThreeDsAuthRequest {
        reader.beginObject()
        var issuerUrl: String? = null
        var paRequest: String? = null
        var md: String? = null
        while (reader.hasNext()) {
            // Branch indexes follow options: 0 is issuerUrl, 1 is paRequest, 2 is md; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    issuerUrl = stringAdapter.fromJson(reader)
                    if (issuerUrl == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("issuerUrl", "issuerUrl",
                            reader)
                    }
                }
                1 -> {
                    paRequest = stringAdapter.fromJson(reader)
                    if (paRequest == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("paRequest", "paRequest",
                            reader)
                    }
                }
                2 -> md = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // md passes through as it is, so an object with only issuerUrl and paRequest yields a null
        // md.
        return ThreeDsAuthRequest(issuerUrl ?: throw
        com.squareup.moshi.internal.Util.missingProperty("issuerUrl", "issuerUrl", reader), paRequest ?: throw
        com.squareup.moshi.internal.Util.missingProperty("paRequest", "paRequest", reader), md)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ThreeDsAuthRequest?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("issuerUrl")
        stringAdapter.toJson(writer, value_.issuerUrl)
        writer.name("paRequest")
        stringAdapter.toJson(writer, value_.paRequest)
        writer.name("md")
        nullableStringAdapter.toJson(writer, value_.md)
        writer.endObject()
    }

    /**
     * Capacity 40: 21 prefix characters, 18 for ThreeDsAuthRequest and one parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ThreeDsAuthRequest").append(')')
    }
}
