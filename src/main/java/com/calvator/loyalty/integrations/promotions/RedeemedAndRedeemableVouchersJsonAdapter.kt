/*
 * Converts RedeemedAndRedeemableVouchers to and from a JSON object holding two arrays. Each array
 * is delegated to a list adapter built with Types.newParameterizedType, and that adapter in turn
 * decodes every element as a RedeemedVoucher or a RedeemableVoucher. Both keys must be present and
 * non-null. An empty array is accepted and yields an empty list.
 */
package com.calvator.loyalty.integrations.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RedeemedAndRedeemableVouchersJsonAdapter(moshi: Moshi) :
        JsonAdapter<RedeemedAndRedeemableVouchers>() {
    /**
     * These are the JSON keys, not the Kotlin property names; index 0 selects the redeemed list
     * and index 1 the redeemable list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redeemedVoucherOffers",
            "redeemableVoucherOffers")

    private val listOfRedeemedVoucherAdapter: JsonAdapter<List<RedeemedVoucher>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RedeemedVoucher::class.java), emptySet(), "redeemedVouchers")

    private val listOfRedeemableVoucherAdapter: JsonAdapter<List<RedeemableVoucher>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RedeemableVoucher::class.java), emptySet(), "redeemableVouchers")

    /**
     * 51 is 21 characters of prefix, 29 for RedeemedAndRedeemableVouchers and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RedeemedAndRedeemableVouchers").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemedAndRedeemableVouchers {
        reader.beginObject()

        var redeemedVouchers: List<RedeemedVoucher>? = null
        var redeemableVouchers: List<RedeemableVoucher>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The error helpers take both the Kotlin property name and the JSON key, which
                // differ in this class, so messages can name either one.
                0 -> redeemedVouchers = listOfRedeemedVoucherAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redeemedVouchers", "redeemedVoucherOffers",
                                reader)
                1 -> redeemableVouchers = listOfRedeemableVoucherAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redeemableVouchers", "redeemableVoucherOffers",
                                reader)
            }
        }

        reader.endObject()

        return RedeemedAndRedeemableVouchers(
                redeemedVouchers = redeemedVouchers ?: throw Util.missingProperty("redeemedVouchers",
                        "redeemedVoucherOffers", reader),
                redeemableVouchers = redeemableVouchers ?: throw Util.missingProperty("redeemableVouchers",
                        "redeemableVoucherOffers", reader))
    }

    /**
     * Null input throws; writing null requires the nullSafe() wrapper. The output keys again use
     * the JSON names from the options table.
     */
    override fun toJson(writer: JsonWriter, value: RedeemedAndRedeemableVouchers?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redeemedVoucherOffers")
        listOfRedeemedVoucherAdapter.toJson(writer, value.redeemedVouchers)
        writer.name("redeemableVoucherOffers")
        listOfRedeemableVoucherAdapter.toJson(writer, value.redeemableVouchers)
        writer.endObject()
    }
}
