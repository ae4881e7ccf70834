/*
 * Converts ChallengeSolutionParameters to and from JSON. fromJson scans the keys into nullable
 * locals and records in a bit mask which defaulted parameter was present. It then builds the
 * object through Kotlin's default-argument constructor, which it finds by reflection once and
 * caches. toJson writes the four keys in a fixed order.
 */
package com.calvator.identity.recovery.network.api

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeSolutionParametersJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeSolutionParameters>() {

    private val options = JsonReader.Options.of(
        "phoneNumber",
        "otp",
        "recaptchaToken",
        "challenges"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "phoneNumber")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "recaptchaToken")
    /**
     * The property is named solutions but its JSON key is "challenges", and the error calls below
     * pass both names.
     */
    private val listOfChallengeSolutionAdapter = moshi.adapter<List<ChallengeSolution>>(Types.newParameterizedType(List::class.java, ChallengeSolution::class.java), emptySet(), "solutions")

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeSolutionParameters)"

    /**
     * Cached so the reflective lookup runs only on the first parse. If two threads race, both look
     * up the same constructor and the later write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeSolutionParameters>? = null

    override fun fromJson(reader: JsonReader): ChallengeSolutionParameters {
        reader.beginObject()

        var phoneNumber: String? = null
        var otp: String? = null
        var recaptchaToken: String? = null
        var solutions: List<ChallengeSolution>? = null
        // A set bit i tells the constructor to use the default for parameter i. Starting at -1
        // sets every bit, so a defaulted field missing from the input falls back to its default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
                2 -> {
                    recaptchaToken = nullableStringAdapter.fromJson(reader)
                    // -5 has every bit set except bit 2 (value 4), the third parameter. So -1 and
                    // -5 = -5, and the value that was read is used, even an explicit null.
                    mask0 = mask0 and -5
                }
                // A "challenges" key that is present but null fails here; a missing one fails at
                // construction.
                3 -> solutions = listOfChallengeSolutionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("solutions", "challenges", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: ChallengeSolutionParameters::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Required values are checked before the call, and the final null fills the marker slot.
        // With no recaptchaToken key, the mask stays -1 and the default is used whatever the local
        // holds.
        return localConstructor.newInstance(
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            otp ?: throw Util.missingProperty("otp", "otp", reader),
            recaptchaToken, // Default parameter initializer
            solutions ?: throw Util.missingProperty("solutions", "challenges", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeSolutionParameters?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.name("recaptchaToken")
        nullableStringAdapter.toJson(writer, value.recaptchaToken)
        writer.name("challenges")
        listOfChallengeSolutionAdapter.toJson(writer, value.solutions)
        writer.endObject()
    }
}
