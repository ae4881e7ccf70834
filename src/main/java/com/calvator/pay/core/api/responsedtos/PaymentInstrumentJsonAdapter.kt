/*
 * Reads and writes PaymentInstrument as a JSON object with the single key useBalance, through a
 * Boolean adapter from Moshi. fromJson always constructs the base PaymentInstrument, even when the
 * JSON has keys beyond useBalance. toJson writes useBalance alone, including for instances of
 * subclasses.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentInstrumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInstrument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("useBalance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "useBalance")

    /**
     * The capacity is 21 for the prefix, 17 for the class name and 1 for the closing parenthesis,
     * which gives 39.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PaymentInstrument").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentInstrument {
        var useBalance: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is refused because the property is a primitive Boolean. Strings such
                // as "true" are not accepted as booleans.
                0 -> useBalance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useBalance", "useBalance", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Extra keys skipped in the loop never reach this constructor, so any subclass data in the
        // input is dropped.
        return PaymentInstrument(
                useBalance = useBalance ?: throw Util.missingProperty("useBalance", "useBalance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentInstrument?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("useBalance")
        booleanAdapter.toJson(writer, value_.useBalance)
        writer.endObject()
    }
}
