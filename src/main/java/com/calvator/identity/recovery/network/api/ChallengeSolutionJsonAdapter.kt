/*
 * Reads and writes ChallengeSolution as a JSON object with two required string keys. fromJson puts
 * each key it finds into a nullable local while it scans, then checks both before it builds the
 * object. toJson writes the two keys back in a fixed order.
 */
package com.calvator.identity.recovery.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeSolutionJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeSolution>() {

    /**
     * The order matters: selectName returns 0 for challengeIdentifier and 1 for challengeAnswer,
     * and the when branches in fromJson rely on those numbers.
     */
    private val options = JsonReader.Options.of(
        "challengeIdentifier",
        "challengeAnswer"
    )
    /**
     * This one non-null String adapter serves both properties.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "challengeIdentifier")

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeSolution)"

    override fun fromJson(reader: JsonReader): ChallengeSolution {
        reader.beginObject()

        var challengeIdentifier: String? = null
        var challengeAnswer: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. A key repeated in the input overwrites the
                // earlier value, so the last one wins.
                0 -> challengeIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "challengeIdentifier",
                    "challengeIdentifier",
                    reader
                )
                1 -> challengeAnswer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "challengeAnswer",
                    "challengeAnswer",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input is caught here, not in the loop. For example,
        // {"challengeAnswer":"x"} fails and names challengeIdentifier as missing.
        return ChallengeSolution(
            challengeIdentifier = challengeIdentifier
                ?: throw Util.missingProperty(
                    "challengeIdentifier",
                    "challengeIdentifier",
                    reader
                ),
            challengeAnswer = challengeAnswer ?: throw Util.missingProperty(
                "challengeAnswer",
                "challengeAnswer",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeSolution?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeIdentifier")
        stringAdapter.toJson(writer, value.challengeIdentifier)
        writer.name("challengeAnswer")
        stringAdapter.toJson(writer, value.challengeAnswer)
        writer.endObject()
    }
}
