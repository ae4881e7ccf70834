/*
 * Reads and writes ChallengeResponse as a JSON object with the keys error, error_description and
 * additional_information. One String adapter serves the first two keys, and an AdditionalInfo
 * adapter handles the nested object. fromJson collects the fields into nullable locals in whatever
 * order the keys arrive and builds the object only once all three are present. toJson writes them
 * back in a fixed order.
 */
package com.calvator.auth.core.idp.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ktlint-disable no-trailing-spaces
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ClassName", "REDUNDANT_PROJECTION")
public class ChallengeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeResponse>() {
    /**
     * Each name's position here is the index selectName returns, so branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("error", "error_description", "additional_information")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    private val additionalInfoAdapter: JsonAdapter<AdditionalInfo> = moshi.adapter(AdditionalInfo::class.java, emptySet(), "additionalInformation")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChallengeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeResponse {
        var error: String? = null
        var errorDescription: String? = null
        var additionalInformation: AdditionalInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key fails at once with unexpectedNull,
                // naming both the Kotlin property and the JSON key.
                0 -> error = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "error", "error", reader)
                1 -> errorDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "errorDescription", "error_description", reader)
                2 -> additionalInformation = additionalInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "additionalInformation", "additional_information", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are reported by missingProperty; for example, a body lacking
        // additional_information fails here after the whole object has been consumed.
        return ChallengeResponse(
            error = error ?: throw Util.missingProperty("error", "error", reader),
            errorDescription = errorDescription ?: throw Util.missingProperty(
                "errorDescription", "error_description", reader),
            additionalInformation = additionalInformation
                ?: throw Util.missingProperty(
                        "additionalInformation", "additional_information", reader)
        )
    }

    /**
     * A null value is rejected, and the nested additionalInformation is written through its own
     * adapter, which in turn emits its challenge key.
     */
    override fun toJson(writer: JsonWriter, value: ChallengeResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.name("additional_information")
        additionalInfoAdapter.toJson(writer, value.additionalInformation)
        writer.endObject()
    }
}
