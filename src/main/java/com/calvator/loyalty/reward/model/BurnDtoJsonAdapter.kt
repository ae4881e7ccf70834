/*
 * Reads and writes BurnDto as a JSON object with two required integer fields. One int adapter from
 * Moshi handles both fields. fromJson collects values by option index, skips unknown keys and
 * calls the constructor directly once the object ends. toJson writes the two fields in the same
 * order.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [JsonAdapter] implementation that knows how to (de)serialize [BurnDto] to/from JSON.
 */
class BurnDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BurnDto>() {
    val options = JsonReader.Options.of("burnOptionId", "serviceAreaId")

    /**
     * Shared by both fields because they have the same type; "burnOptionId" only labels Moshi's
     * error messages.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "burnOptionId")

    override fun fromJson(reader: JsonReader): BurnDto? {
        reader.beginObject()

        var burnOptionId: Int? = null
        var serviceAreaId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    burnOptionId = this.intAdapter.fromJson(reader)

                    // An explicit null fails here, while an absent key is caught after the loop by
                    // missingProperty.
                    if (burnOptionId == null) {
                        throw Util.unexpectedNull("burnOptionId", "burnOptionId", reader)
                    }
                }
                1 -> {
                    serviceAreaId = this.intAdapter.fromJson(reader)

                    if (serviceAreaId == null) {
                        throw Util.unexpectedNull("serviceAreaId", "serviceAreaId", reader)
                    }
                }
                -1 -> {
                    // Unknown names yield -1. Skipping both the name and its value leaves the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // No defaults apply, so both values must have been read. A repeated key just overwrites
        // the earlier value.
        return BurnDto(
            burnOptionId = burnOptionId ?: throw Util.missingProperty("burnOptionId", "burnOptionId", reader),
            serviceAreaId = serviceAreaId ?: throw Util.missingProperty("serviceAreaId", "serviceAreaId", reader)
        ) // Provides the arguments to the constructor.
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, burnDto: BurnDto?) {
        if (burnDto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("burnOptionId")
        this.intAdapter.toJson(writer, burnDto.burnOptionId)
        writer.name("serviceAreaId")
        this.intAdapter.toJson(writer, burnDto.serviceAreaId)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact result length: 21 for the prefix, 7 for BurnDto and 1 for the
        // parenthesis.
        val stringBuilder = StringBuilder(29)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("BurnDto")
        stringBuilder.append(')');

        return stringBuilder.toString()
    }
}
