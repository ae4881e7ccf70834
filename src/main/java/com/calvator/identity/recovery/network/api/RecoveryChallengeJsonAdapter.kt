/*
 * Reads and writes RecoveryChallenge as a JSON object, handing each field to an adapter taken from
 * the supplied Moshi. fromJson gathers values into nullable locals, skips unknown keys, and builds
 * the object only after endObject, so both keys must be present and non-null. toJson writes both
 * keys in a fixed order.
 */
package com.calvator.identity.recovery.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecoveryChallengeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecoveryChallenge>() {
    /**
     * selectName returns the index in this list, so the when branches below rely on 0 being
     * challengeIdentifier and 1 being hint.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challengeIdentifier", "hint")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "challengeIdentifier"
    )

    /**
     * The hint is read as a map with String keys and String values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ), emptySet(), "hint"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RecoveryChallenge)"

    override fun fromJson(reader: JsonReader): RecoveryChallenge {
        var challengeIdentifier: String? = null
        var hint: Map<String, String>? = null
        reader.beginObject()
        @Suppress("LoopWithTooManyJumpStatements")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed to leave the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value fails here at once, unlike an absent key, which fails only after
                // the loop.
                0 -> challengeIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "challengeIdentifier",
                    "challengeIdentifier", reader
                )
                1 -> hint = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hint", "hint", reader)
            }
        }
        reader.endObject()
        // If a key is repeated in the input, its last value is the one kept.
        return RecoveryChallenge(
            challengeIdentifier = challengeIdentifier ?: throw Util.missingProperty(
                "challengeIdentifier",
                "challengeIdentifier", reader
            ),
            hint = hint ?: throw Util.missingProperty("hint", "hint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecoveryChallenge?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("challengeIdentifier")
        stringAdapter.toJson(writer, value.challengeIdentifier)
        writer.name("hint")
        mapOfStringStringAdapter.toJson(writer, value.hint)
        writer.endObject()
    }
}
