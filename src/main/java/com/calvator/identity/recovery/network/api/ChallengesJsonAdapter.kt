/*
 * Converts Challenges to and from JSON. fromJson reads the single "challenges" key and notes in a
 * mask whether it appeared. It then builds the object through the default-argument constructor
 * found by reflection, so a missing key gives the empty-list default.
 */
package com.calvator.identity.recovery.network.api

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengesJsonAdapter(moshi: Moshi) : JsonAdapter<Challenges>() {

    private val options = JsonReader.Options.of(
        "challenges"
    )
    private val listOfRecoveryChallengeAdapter = moshi.adapter<List<RecoveryChallenge>>(Types.newParameterizedType(List::class.java, RecoveryChallenge::class.java), emptySet(), "challenges")

    override fun toString(): String = "GeneratedJsonAdapter(Challenges)"

    /**
     * Looked up on the first parse and then reused; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Challenges>? = null

    override fun fromJson(reader: JsonReader): Challenges {
        reader.beginObject()

        var challenges: List<RecoveryChallenge>? = null
        // While bit 0 stays set, the constructor uses the default listOf() for challenges.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails, but an empty array is accepted. -1 and -2 = -2,
                    // which clears bit 0 so the list that was read is used.
                    challenges = listOfRecoveryChallengeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenges", "challenges", reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: Challenges::class.java.getDeclaredConstructor(
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // challenges can still be null here only when bit 0 is set, and then the constructor
        // ignores it and uses the default.
        return localConstructor.newInstance(
            challenges,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Challenges?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenges")
        listOfRecoveryChallengeAdapter.toJson(writer, value.challenges)
        writer.endObject()
    }
}
