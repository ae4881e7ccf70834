/*
 * Reads and writes OfferRecommendations as a JSON object of six named fields, passing each field
 * value to an adapter taken from the Moshi instance given to the constructor. fromJson walks the
 * object once and matches keys by their position in options. It rejects explicit nulls for
 * required fields and records in a bitmask which defaultable fields were present. It then builds
 * the object reflectively through the Kotlin constructor that accepts default flags, which is
 * looked up on first use and cached in constructorRef. toJson writes the six fields back in a
 * fixed order.
 */
package com.calvator.loyalty.recommendations.model

import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] implementation that knows how to (de)serialize [OfferRecommendations] to/from JSON.
 */
class OfferRecommendationsJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRecommendations>() {
    /**
     * Filled on the first fromJson call. It is volatile so that a constructor stored by one thread
     * is seen by others; two threads racing on the first call only repeat the reflective lookup.
     */
    @Volatile
    var constructorRef: Constructor<OfferRecommendations>? = null

    /**
     * Order matters here: selectName returns the index of the matched name, and the when branches
     * in fromJson are keyed by these indices. Reordering this list means renumbering those
     * branches.
     */
    val options = JsonReader.Options.of(
        "tileTitle",
        "heading",
        "subHeading",
        "showHowToEarnInfoButton",
        "howToEarnPoints",
        "recommendedOffers"
    )

    /**
     * Serves both tileTitle and heading because they share a type; the last argument only labels
     * the field in Moshi's error messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "tileTitle")

    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "subHeading")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "showHowToEarnInfoButton")

    val nullableHowItWorksMoreInfoAdapter: JsonAdapter<HowItWorksMoreInfo> = moshi.adapter(HowItWorksMoreInfo::class.java, setOf(), "howToEarnPoints")

    val listOfOfferRecommendationAdapter: JsonAdapter<List<OfferRecommendation>> = moshi.adapter<List<OfferRecommendation>>(
        Types.newParameterizedType(List::class.java, OfferRecommendation::class.java),
        setOf(),
        "recommendedOffers"
    )

    override fun fromJson(reader: JsonReader): OfferRecommendations? {
        reader.beginObject()

        var tileTitle: String? = null
        var heading: String? = null
        var subHeading: String? = null
        // Starts as false. While bit 3 of the bitmask stays set, the constructor is told to use
        // the property's own default for this parameter instead of this value.
        var showHowToEarnInfoButton: Boolean? = false
        var howToEarnPoints: HowItWorksMoreInfo? = null
        var recommendedOffers: List<OfferRecommendation>? = null
        // A cleared bit marks a parameter that was read and must not take its default value.
        var bitmask = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    tileTitle = this.stringAdapter.fromJson(reader)

                    // unexpectedNull reports a key that is present with an explicit null, unlike
                    // missingProperty below, which reports an absent key.
                    if (tileTitle == null) {
                        throw Util.unexpectedNull("tileTitle", "tileTitle", reader)
                    }
                }
                1 -> {
                    heading = this.stringAdapter.fromJson(reader)

                    if (heading == null) {
                        throw Util.unexpectedNull("heading", "heading", reader)
                    }
                }
                2 -> {
                    subHeading = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    showHowToEarnInfoButton = this.booleanAdapter.fromJson(reader)

                    if (showHowToEarnInfoButton == null) {
                        throw Util.unexpectedNull("showHowToEarnInfoButton", "showHowToEarnInfoButton", reader)
                    }

                    // Clears bit 3 (mask 0xfffffff7), the parameter position of
                    // showHowToEarnInfoButton, so the value read here is used.
                    bitmask = bitmask and 0xfffffff7.toInt()
                }
                4 -> {
                    howToEarnPoints = this.nullableHowItWorksMoreInfoAdapter.fromJson(reader)
                }
                5 -> {
                    recommendedOffers = this.listOfOfferRecommendationAdapter.fromJson(reader)

                    if (recommendedOffers == null) {
                        throw Util.unexpectedNull("recommendedOffers", "recommendedOffers", reader)
                    }

                    // Clears bit 5, the parameter position of recommendedOffers. If both flagged
                    // keys are read, -1 becomes 0xffffffd7. If only this key is read, it becomes
                    // 0xffffffdf and showHowToEarnInfoButton takes its default.
                    bitmask = bitmask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // selectName returns -1 for any name not in options. The name and its whole
                    // value, including nested objects or arrays, are skipped so the loop moves on
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Copying the field into a local reads the volatile only once per call.
        var constructorRef = this.constructorRef
        val constructor: Constructor<OfferRecommendations> =
            if (constructorRef == null) {
                // The parameter types must match that constructor exactly: six property types,
                // then Integer.TYPE for the bitmask and the marker class. A mismatch throws
                // NoSuchMethodException on the first parse.
                OfferRecommendations::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    HowItWorksMoreInfo::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.constructorRef = it
                    }
            } else { constructorRef }; // Returns the currently initialized constuctor.

        // Arguments of the synthetic defaults constructor: six properties, the bitmask and the constructor marker.
        val argumentsArray = arrayOfNulls<Any?>(8)

        // tileTitle and heading have no bitmask bit, so an absent key fails here, after the whole
        // object has been consumed.
        argumentsArray[0] = tileTitle ?: throw Util.missingProperty("tileTitle", "tileTitle", reader)
        argumentsArray[1] = heading ?: throw Util.missingProperty("heading", "heading", reader)
        argumentsArray[2] = subHeading
        argumentsArray[3] = showHowToEarnInfoButton
        argumentsArray[4] = howToEarnPoints
        argumentsArray[5] = recommendedOffers
        // Index 6 tells the constructor which parameters to default; the marker slot at index 7 is
        // passed as null.
        argumentsArray[6] = bitmask
        argumentsArray[7] = null

        return constructor.newInstance(*argumentsArray) // Provides the arguments to the constructor.
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, offerRecommendations: OfferRecommendations?) {
        // A null value is refused rather than written as JSON null, so this adapter alone only
        // handles non-null values.
        if (offerRecommendations == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, so the output reads back through the same
        // indices.
        writer.beginObject()
        writer.name("tileTitle")
        this.stringAdapter.toJson(writer, offerRecommendations.tileTitle)
        writer.name("heading")
        this.stringAdapter.toJson(writer, offerRecommendations.heading)
        writer.name("subHeading")
        this.nullableStringAdapter.toJson(writer, offerRecommendations.subHeading)
        writer.name("showHowToEarnInfoButton")
        this.booleanAdapter.toJson(writer, offerRecommendations.showHowToEarnInfoButton)
        writer.name("howToEarnPoints")
        this.nullableHowItWorksMoreInfoAdapter.toJson(writer, offerRecommendations.howToEarnPoints)
        writer.name("recommendedOffers")
        this.listOfOfferRecommendationAdapter.toJson(writer, offerRecommendations.recommendedOffers)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 is the exact result length: 21 characters of prefix, 20 for the class name
        // and 1 for the closing parenthesis.
        val stringBuilder = StringBuilder(42)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("OfferRecommendations")
        stringBuilder.append(')');

        return stringBuilder.toString()
    }
}
