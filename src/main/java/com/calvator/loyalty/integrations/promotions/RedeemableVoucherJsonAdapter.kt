/*
 * Converts RedeemableVoucher to and from a JSON object with five keys. fromJson walks the object's
 * names once and matches each name by index against the options table. It then hands the value to
 * one of the String, Boolean or Int adapters obtained from Moshi at construction. Values wait in
 * nullable locals until the object closes, so the order of keys in the input does not matter, and
 * a repeated key overwrites the earlier value. toJson writes the same keys back in a fixed order.
 */
package com.calvator.loyalty.integrations.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemableVoucherJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemableVoucher>() {
    /**
     * Position in this list is the index selectName returns, so 0 is voucherName and 4 is
     * voucherOfferId; reordering these names without changing the when branches would store values
     * in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("voucherName", "pointsInfo",
            "description", "goldExclusive", "voucherOfferId")

    /**
     * One String adapter is shared by voucherName, pointsInfo and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "voucherName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "goldExclusive")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "voucherOfferId")

    /**
     * The capacity of 39 is the exact result length: 21 characters for the prefix, 17 for
     * RedeemableVoucher and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RedeemableVoucher").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemableVoucher {
        reader.beginObject()

        var voucherName: String? = null
        var pointsInfo: String? = null
        var description: String? = null
        var goldExclusive: Boolean? = null
        var voucherOfferId: Int? = null

        // A key that is present with a JSON null fails here straight away through unexpectedNull;
        // a key that is absent is only detected after the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> voucherName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("voucherName", "voucherName", reader)
                1 -> pointsInfo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointsInfo", "pointsInfo", reader)
                2 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> goldExclusive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("goldExclusive", "goldExclusive", reader)
                4 -> voucherOfferId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("voucherOfferId", "voucherOfferId", reader)
            }
        }

        // Consumes the closing brace before the completeness checks below, so a missing-field
        // error is raised with the reader already past this object.
        reader.endObject()

        return RedeemableVoucher(
                voucherName = voucherName ?: throw Util.missingProperty("voucherName", "voucherName",
                        reader),
                pointsInfo = pointsInfo ?: throw Util.missingProperty("pointsInfo", "pointsInfo",
                        reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader),
                goldExclusive = goldExclusive ?: throw Util.missingProperty("goldExclusive",
                        "goldExclusive", reader),
                voucherOfferId = voucherOfferId ?: throw Util.missingProperty("voucherOfferId",
                        "voucherOfferId", reader))
    }

    /**
     * Null is rejected rather than written as JSON null; callers needing null output must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RedeemableVoucher?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voucherName")
        stringAdapter.toJson(writer, value.voucherName)
        writer.name("pointsInfo")
        stringAdapter.toJson(writer, value.pointsInfo)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("goldExclusive")
        booleanAdapter.toJson(writer, value.goldExclusive)
        writer.name("voucherOfferId")
        intAdapter.toJson(writer, value.voucherOfferId)
        writer.endObject()
    }
}
