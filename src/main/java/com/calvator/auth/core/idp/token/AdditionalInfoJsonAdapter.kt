/*
 * Converts AdditionalInfo to and from a JSON object with a single "challenge" key and hands that
 * value to Moshi's ChallengeType adapter. Reading skips unknown keys and fails when challenge is
 * null or absent. Writing always emits the one key and refuses a null value.
 */
package com.calvator.auth.core.idp.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ktlint-disable no-trailing-spaces
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ClassName", "REDUNDANT_PROJECTION")
public class AdditionalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challenge")

    private val challengeTypeAdapter: JsonAdapter<ChallengeType> = moshi.adapter(ChallengeType::class.java, emptySet(), "challenge")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AdditionalInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalInfo {
        var challenge: ChallengeType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched index in options (0 for challenge) or -1 for any other
            // key; that key's name and value are then skipped, so extra fields are tolerated.
            when (reader.selectName(options)) {
                0 -> challenge = challengeTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "challenge", "challenge", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, while a key never seen leaves challenge null and
        // raises a missing-property error here.
        return AdditionalInfo(challenge = challenge
            ?: throw Util.missingProperty("challenge", "challenge", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge")
        challengeTypeAdapter.toJson(writer, value.challenge)
        writer.endObject()
    }
}
