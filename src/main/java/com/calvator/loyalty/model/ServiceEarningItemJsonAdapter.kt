/*
 * Converts ServiceEarningItem to and from JSON through Moshi, using one String adapter for both
 * fields. fromJson accepts the keys in any order and ignores unknown ones. Both
 * commaSeparatedServices and points must appear with non-null string values, or it throws. toJson
 * writes them back in declaration order.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceEarningItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceEarningItem>() {
  /**
   * selectName returns 0 for commaSeparatedServices, 1 for points and -1 for anything else, which
   * matches the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commaSeparatedServices", "points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "commaSeparatedServices")

  override fun fromJson(reader: JsonReader): ServiceEarningItem {
    var commaSeparatedServices: String? = null
    var points: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commaSeparatedServices = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "commaSeparatedServices", "commaSeparatedServices", reader)
        1 -> points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
            "points", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject and catch keys that never appeared, so an object holding
    // only points fails on commaSeparatedServices.
    return ServiceEarningItem(
        commaSeparatedServices = commaSeparatedServices ?: throw
        Util.missingProperty("commaSeparatedServices", "commaSeparatedServices", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceEarningItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commaSeparatedServices")
    stringAdapter.toJson(writer, value.commaSeparatedServices)
    writer.name("points")
    stringAdapter.toJson(writer, value.points)
    writer.endObject()
  }

  /**
   * The capacity 40 is the exact length of the built text: 21 for the prefix, 18 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ServiceEarningItem").append(')') }
}
