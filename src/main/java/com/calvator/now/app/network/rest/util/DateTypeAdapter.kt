/*
 * Converts Dates to and from JSON strings for Gson. Reading tries each pattern in turn with
 * US-locale formats kept in a shared cache, and writing always uses the first pattern. parseDate
 * and write are synchronized because SimpleDateFormat instances hold mutable parsing state.
 */
package com.calvator.now.app.network.rest.util

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.order.tracking.cutMilliseconds
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTypeAdapter : TypeAdapter<Date>() {

    companion object {
        /**
         * Order matters because the first pattern that parses wins; for example "2020-01-02" fails
         * the first pattern, which needs the 'T' and time, and then succeeds on the second.
         */
        private val patterns = arrayOf(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd",
                "MMM dd, yyyy hh:mm:ss aaa",
                "HH:mm:ss"
        )
        private val defaultFormat = SimpleDateFormat(patterns[0], Locale.US)
        /**
         * Seeded with the first pattern so writing and parsing share one instance; parseDate adds
         * the other patterns the first time it reaches them.
         */
        private val formatCache: HashMap<String, SimpleDateFormat> = hashMapOf(patterns[0] to defaultFormat)
    }

    @Synchronized
    fun parseDate(s: String): Date {
        patterns.forEach { pattern ->

            if (!formatCache.containsKey(pattern))
                formatCache[pattern] = SimpleDateFormat(pattern, Locale.US)

            // A ParseException only moves on to the next pattern; the JsonParseException below is
            // thrown only after every pattern has failed.
            try {
                return formatCache[pattern]?.parse(s) ?: Date(0).cutMilliseconds()
            } catch (e: ParseException) {
                //do nothing, loop through again...
            }
        }
        throw JsonParseException("Could not parse date $s. Supported formats: ${patterns.contentToString()}")
    }

    override fun read(input: JsonReader): Date? {
        // JSON null is consumed with nextNull so the reader advances past it, and it maps to a
        // null Date.
        return if (input.peek() != JsonToken.NULL) {
            parseDate(input.nextString())
        } else {
            input.nextNull()
            null
        }
    }

    @Synchronized
    override fun write(out: JsonWriter, value: Date?) {
        // JsonWriter.value returns the writer itself, so in practice only a null Date takes the
        // nullValue branch.
        if (value == null || out.value(defaultFormat.format(value)) == null) {
            out.nullValue()
        }
    }
}
