/*
 * Maps CardInfoResponse to a JSON object whose only key, data, holds a nested object. That value
 * is read and written by the adapter Moshi returns for CardInfoData. So the inner object's rules,
 * such as a required paymentInformationId, apply while this outer object is being read.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val cardInfoDataAdapter: JsonAdapter<CardInfoData> = moshi.adapter(CardInfoData::class.java, emptySet(), "data")

    /**
     * The capacity is 21 for the prefix, 16 for the class name and 1 for the closing parenthesis,
     * which gives 38.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CardInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CardInfoResponse {
        var data: CardInfoData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null data value fails immediately. Any other key is skipped together with its
                // whole value, nested objects included.
                0 -> data = cardInfoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardInfoResponse(
                data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        cardInfoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
