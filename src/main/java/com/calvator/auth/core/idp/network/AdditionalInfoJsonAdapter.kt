/*
 * Reads and writes AdditionalInfo as a JSON object with one optional error_code field, delegating
 * the string value to Moshi's String adapter.
 */
package com.calvator.auth.core.idp.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AdditionalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInfo>() {
    /**
     * selectName returns index 0 for the error_code key and -1 for any key not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "errorCode")

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("AdditionalInfo").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): AdditionalInfo {
        var errorCode: String? = null
        reader.beginObject()
        // Unknown keys are skipped along with their values, so extra fields never fail parsing; a
        // missing error_code leaves errorCode null, and a repeated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for the
        // enclosing parser.
        reader.endObject()
        return AdditionalInfo(
                errorCode = errorCode)
    }

    override fun toJson(writer: JsonWriter, value: AdditionalInfo?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
