/*
 * Reads and writes CardInfoData as a JSON object with one key, paymentInformationId, through an
 * Int adapter taken from Moshi. fromJson skips unknown keys along with their values, keeps the
 * last value of a repeated key and builds the object after endObject. toJson always writes exactly
 * that one key.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardInfoDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentInformationId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "paymentInformationId")

    /**
     * The capacity is 21 for the prefix, 12 for the class name and 1 for the closing parenthesis,
     * which gives 34.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CardInfoData").append(')')
    }

    override fun fromJson(reader: JsonReader): CardInfoData {
        var paymentInformationId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The boxed Int adapter returns null for a JSON null, which is rejected here
                // because the property is a non-null Int. A missing key is rejected after the loop
                // instead.
                0 -> paymentInformationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentInformationId", "paymentInformationId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardInfoData(
                paymentInformationId = paymentInformationId ?: throw Util.missingProperty("paymentInformationId", "paymentInformationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentInformationId")
        intAdapter.toJson(writer, value_.paymentInformationId)
        writer.endObject()
    }
}
