/*
 * Converts HowToUnlockOffer to and from a JSON object with the keys title, richDescription and
 * cta, using one shared Moshi String adapter for all three values. Reading stores each value in a
 * nullable local and skips unknown keys. It builds the object only after the whole JSON object has
 * been read, so a missing key is caught at the end.
 */
package com.calvator.loyalty.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HowToUnlockOfferJsonAdapter(moshi: Moshi) : JsonAdapter<HowToUnlockOffer>() {
  /**
   * selectName returns a key's index in this list (0 for title, 1 for richDescription, 2 for cta)
   * or -1 for an unknown key, and the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "richDescription",
      "cta")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): HowToUnlockOffer {
    var title: String? = null
    var richDescription: String? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> richDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "richDescription", "richDescription", reader)
        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appeared with a JSON null has already thrown unexpectedNull in the loop; a key
    // that never appeared throws missingProperty here.
    return HowToUnlockOffer(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        richDescription = richDescription ?: throw Util.missingProperty("richDescription",
            "richDescription", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HowToUnlockOffer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("richDescription")
    stringAdapter.toJson(writer, value.richDescription)
    writer.name("cta")
    stringAdapter.toJson(writer, value.cta)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HowToUnlockOffer")
      append(')')
    }
}
