/*
 * Converts Card to and from a JSON object with the keys id, title, cardNumber, cvv and expiryDate,
 * all required and non-null. fromJson fills nullable locals while reading the keys in any order,
 * then checks every field once the object ends. toJson writes the keys in a fixed order through
 * the same two adapters.
 */
package com.calvator.pay.addcard.addcard.home.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * Each key's position is the index matched by the branches in fromJson, from 0 for id to 4 for
     * expiryDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "cardNumber", "cvv", "expiryDate")

    /**
     * id is read through Moshi's Int adapter, which rejects values that do not fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * All four string fields share this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * 26 is the exact length of the result: 21 characters for the prefix, 4 for Card and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Card").append(')') }

    override fun fromJson(reader: JsonReader): Card {
        var id: Int? = null
        var title: String? = null
        var cardNumber: String? = null
        var cvv: String? = null
        var expiryDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: in {"id":7,"extra":true,...} branch 0 sets id to 7, while "extra" yields -1
            // and is skipped along with its value.
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once; a key that is left out triggers
                // missingProperty after the loop instead.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                2 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                    "cardNumber", reader)
                3 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv",
                    reader)
                4 -> expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate",
                    "expiryDate", reader)
                -1 -> {
                    // skipName must run before skipValue, because selectName leaves an unmatched
                    // name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws with that key's name, so a Card is built only when all five values
        // were read.
        return Card(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber",
                reader),
            cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
            expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Card?) {
        // A null card is rejected here; writing JSON null requires wrapping the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("cvv")
        stringAdapter.toJson(writer, value.cvv)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value.expiryDate)
        writer.endObject()
    }
}
