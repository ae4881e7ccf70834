/*
 * Reads and writes CombinedError JSON with Moshi, mapping five wire names, which mix snake_case
 * and camelCase, onto five nullable properties. fromJson walks the object once, matches each name
 * against the options table and hands each value to a shared String adapter or to the
 * AdditionalInfo adapter. toJson writes the same five names in the same order. No field is
 * required in either direction, so an empty object parses to a CombinedError whose fields are all
 * null.
 */
package com.calvator.auth.core.idp.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CombinedErrorJsonAdapter(moshi: Moshi) : JsonAdapter<CombinedError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description", "errorCode", "operationMessage", "additional_information")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableAdditionalInfoAdapter: JsonAdapter<AdditionalInfo?> = moshi.adapter(AdditionalInfo::class.java, emptySet(), "additionalInfo")

    override fun fromJson(reader: JsonReader): CombinedError {
        var error: String? = null
        var errorDescription: String? = null
        var errorCode: String? = null
        var operationMessage: String? = null
        var additionalInfo: AdditionalInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, so cases 0 to 4 must
            // stay in the same order as the names listed there; -1 means an unknown name.
            when (reader.selectName(options)) {
                0 -> error = nullableStringAdapter.fromJson(reader)
                1 -> errorDescription = nullableStringAdapter.fromJson(reader)
                2 -> errorCode = nullableStringAdapter.fromJson(reader)
                3 -> operationMessage = nullableStringAdapter.fromJson(reader)
                4 -> additionalInfo = nullableAdditionalInfoAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped along with its whole value, nested objects
                    // included, so extra server fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombinedError(error, errorDescription, errorCode, operationMessage, additionalInfo)
    }

    override fun toJson(writer: JsonWriter, value: CombinedError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("operationMessage")
        nullableStringAdapter.toJson(writer, value.operationMessage)
        writer.name("additional_information")
        nullableAdditionalInfoAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CombinedError" +')'
    }
}
