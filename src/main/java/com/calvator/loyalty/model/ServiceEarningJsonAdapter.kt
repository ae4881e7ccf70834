/*
 * Converts ServiceEarning to and from a JSON object through Moshi. The two title strings share one
 * String adapter. The item list uses a List adapter that Moshi builds for ServiceEarningItem, so
 * each element follows that type's own reading rules. fromJson fills nullable locals key by key
 * and builds the result only when all three keys were present and non-null.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceEarningJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceEarning>() {
  private val options: JsonReader.Options = JsonReader.Options.of("servicesTitle", "pointsTitle",
      "serviceEarningItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "servicesTitle")

  /**
   * The element type is given as a parameterized List type so that Moshi can resolve the
   * ServiceEarningItem adapter for each element.
   */
  private val listOfServiceEarningItemAdapter: JsonAdapter<List<ServiceEarningItem>> =
      moshi.adapter(
      Types.newParameterizedType(List::class.java, ServiceEarningItem::class.java), emptySet(),
      "serviceEarningItems")

  override fun fromJson(reader: JsonReader): ServiceEarning {
    var servicesTitle: String? = null
    var pointsTitle: String? = null
    var serviceEarningItems: List<ServiceEarningItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> servicesTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "servicesTitle", "servicesTitle", reader)
        1 -> pointsTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsTitle",
            "pointsTitle", reader)
        // An empty JSON array is accepted and gives an empty list. Only null or an absent key
        // fails.
        2 -> serviceEarningItems = listOfServiceEarningItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serviceEarningItems", "serviceEarningItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields throw in argument order, so when several are absent, servicesTitle is
    // reported first.
    return ServiceEarning(
        servicesTitle = servicesTitle ?: throw Util.missingProperty("servicesTitle",
            "servicesTitle", reader),
        pointsTitle = pointsTitle ?: throw Util.missingProperty("pointsTitle", "pointsTitle",
            reader),
        serviceEarningItems = serviceEarningItems ?: throw
            Util.missingProperty("serviceEarningItems", "serviceEarningItems", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceEarning?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("servicesTitle")
    stringAdapter.toJson(writer, value.servicesTitle)
    writer.name("pointsTitle")
    stringAdapter.toJson(writer, value.pointsTitle)
    writer.name("serviceEarningItems")
    listOfServiceEarningItemAdapter.toJson(writer, value.serviceEarningItems)
    writer.endObject()
  }

  /**
   * The capacity 36 equals 21 for the prefix, plus 14 for ServiceEarning, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServiceEarning").append(')') }
}
