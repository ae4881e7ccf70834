/*
 * Converts ResourceData to and from JSON with Moshi's streaming reader and writer. Reading matches
 * each key against a fixed option list, passes known values to one shared nullable String adapter
 * and skips any other key. Writing puts out the three keys in a fixed order.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResourceDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResourceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl",
      "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): ResourceData? {
    var title: String? = null
    var imageUrl: String? = null
    var link: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 title, 1 imageUrl, 2 link) or -1 for an
      // unknown key, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Both the unknown name and its whole value are skipped, so extra fields in the payload
          // don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResourceData(
        title = title,
        imageUrl = imageUrl,
        link = link
        )
  }

  public override fun toJson(writer: JsonWriter, value: ResourceData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResourceData").append(')')
    }
}
