/*
 * Reads and writes Address as a JSON object holding one country key, through a Moshi string
 * adapter. Reading skips unknown keys and keeps the last country seen. It fails if country is
 * absent or null, and writing refuses a null Address.
 */
package com.calvator.superapp.core.lib.userinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Address>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "country")


    override fun fromJson(reader: JsonReader): Address {
        // This starts as null so that, after the loop, an absent key can be detected and reported
        // through missingProperty.
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, which is a different error
                // from the key being missing.
                0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Address(
                country = country ?: throw Util.missingProperty("country", "country", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Address)"
    }
}
