/*
 * Converts RedeemedVoucher to and from a JSON object with the keys voucherName, voucherCode,
 * expiryDate and goldExclusive. fromJson matches each name by index against the options table and
 * decodes it with the String, Long or Boolean adapter taken from Moshi. Unknown keys are skipped,
 * and a repeated key keeps its last value. A JSON null, or a key that never appears, makes the
 * read throw instead of returning a partial object. toJson always writes all four keys in
 * declaration order.
 */
package com.calvator.loyalty.integrations.promotions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemedVoucherJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemedVoucher>() {
    /**
     * The index order here must match the branches below: 0 is voucherName, 1 is voucherCode, 2 is
     * expiryDate and 3 is goldExclusive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("voucherName", "voucherCode",
            "expiryDate", "goldExclusive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "voucherName")

    /**
     * expiryDate is decoded as a Long, so a number beyond Long range or with a fraction cannot be
     * read as this field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "expiryDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "goldExclusive")

    /**
     * 37 is 21 characters of prefix, 15 for RedeemedVoucher and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RedeemedVoucher").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemedVoucher {
        reader.beginObject()

        var voucherName: String? = null
        var voucherCode: String? = null
        var expiryDate: Long? = null
        var goldExclusive: Boolean? = null

        // A present-but-null value throws inside the loop through unexpectedNull, while an absent
        // key surfaces after the loop through missingProperty.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> voucherName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("voucherName", "voucherName", reader)
                1 -> voucherCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("voucherCode", "voucherCode", reader)
                2 -> expiryDate = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                3 -> goldExclusive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("goldExclusive", "goldExclusive", reader)
            }
        }

        // Closes the object before validation, so the reader has consumed the whole object even
        // when a field turns out to be missing.
        reader.endObject()

        return RedeemedVoucher(
                voucherName = voucherName ?: throw Util.missingProperty("voucherName", "voucherName",
                        reader),
                voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "voucherCode",
                        reader),
                expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate",
                        reader),
                goldExclusive = goldExclusive ?: throw Util.missingProperty("goldExclusive",
                        "goldExclusive", reader))
    }

    /**
     * Throws on null rather than writing JSON null; nullSafe() is the route for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: RedeemedVoucher?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voucherName")
        stringAdapter.toJson(writer, value.voucherName)
        writer.name("voucherCode")
        stringAdapter.toJson(writer, value.voucherCode)
        writer.name("expiryDate")
        longAdapter.toJson(writer, value.expiryDate)
        writer.name("goldExclusive")
        booleanAdapter.toJson(writer, value.goldExclusive)
        writer.endObject()
    }
}
