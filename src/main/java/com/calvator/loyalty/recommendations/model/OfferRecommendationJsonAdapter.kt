/*
 * Reads and writes OfferRecommendation as a JSON object with seven keys. Each value goes through a
 * Moshi adapter for its type, fetched once in the constructor. fromJson gathers values into
 * nullable locals while walking the object, skips unknown keys, and builds the model after
 * endObject. Required fields throw when they are null or absent, while imageUrl and
 * howToUnlockOffer stay null when absent. toJson writes all seven names in a fixed order and
 * passes the nullable fields to their adapters even when they are null.
 */
package com.calvator.loyalty.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRecommendation>() {
  /**
   * The index order here (0 for name through 6 for trackingData) must match the when branches in
   * fromJson; the JSON key is trackingData, not metadata.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "imageUrl", "pricingMessage", "progress", "burnOptionId",
          "howToUnlockOffer", "trackingData")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "progress")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "burnOptionId")
  private val nullableHowToUnlockOfferAdapter: JsonAdapter<HowToUnlockOffer?> =
      moshi.adapter(HowToUnlockOffer::class.java, emptySet(), "howToUnlockOffer")
  /**
   * Uses the parameterized type Map<String, String> so Moshi supplies a map adapter with String
   * keys and values; the name hint is metadata, although the JSON key is trackingData.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): OfferRecommendation {
    var name: String? = null
    var imageUrl: String? = null
    var pricingMessage: String? = null
    var progress: Float? = null
    var burnOptionId: Int? = null
    var howToUnlockOffer: HowToUnlockOffer? = null
    var metadata: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // There is no null check, so a JSON null and an absent key both leave imageUrl null.
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> pricingMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pricingMessage", "pricingMessage", reader)
        3 -> progress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
            "progress", reader)
        4 -> burnOptionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("burnOptionId",
            "burnOptionId", reader)
        5 -> howToUnlockOffer = nullableHowToUnlockOfferAdapter.fromJson(reader)
        // The error names both the property metadata and the JSON key trackingData.
        6 -> metadata = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "metadata", "trackingData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName runs first so that the reader has moved past the unknown key before skipValue
          // drops its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example,
    // {"name":"A","pricingMessage":"B","progress":0.5,"burnOptionId":3,"trackingData":{}} builds a
    // model with imageUrl and howToUnlockOffer null, and leaving out burnOptionId throws
    // missingProperty.
    return OfferRecommendation(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imageUrl = imageUrl,
        pricingMessage = pricingMessage ?: throw Util.missingProperty("pricingMessage",
            "pricingMessage", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        burnOptionId = burnOptionId ?: throw Util.missingProperty("burnOptionId", "burnOptionId",
            reader),
        howToUnlockOffer = howToUnlockOffer,
        metadata = metadata ?: throw Util.missingProperty("metadata", "trackingData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferRecommendation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("pricingMessage")
    stringAdapter.toJson(writer, value.pricingMessage)
    writer.name("progress")
    floatAdapter.toJson(writer, value.progress)
    writer.name("burnOptionId")
    intAdapter.toJson(writer, value.burnOptionId)
    writer.name("howToUnlockOffer")
    nullableHowToUnlockOfferAdapter.toJson(writer, value.howToUnlockOffer)
    // Written under trackingData so that the output reads back through fromJson.
    writer.name("trackingData")
    mapOfStringStringAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OfferRecommendation")
      append(')')
    }
}
