/*
 * Reads and writes ServiceTile JSON with Moshi, handing each field to its own adapter, which is
 * obtained once from the Moshi instance when this adapter is built. Parsing loops over the
 * object's keys, keeps each known value in a local variable, skips unknown keys and builds the
 * tile after endObject. tileId is the only required field, and it is checked twice: an explicit
 * null fails while reading, and an absent key fails when the tile is built.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceTileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceTile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "tileId", "data",
      "metadata")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tileId")

  private val nullableResourceDataAdapter: JsonAdapter<ResourceData?> =
      moshi.adapter(ResourceData::class.java, emptySet(), "resourceData")

  /**
   * Metadata values are read as Any, so nested JSON arrives as Moshi's default types, such as
   * maps, lists, strings, doubles or booleans.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "metadata")

  public override fun fromJson(reader: JsonReader): ServiceTile? {
    var appId: String? = null
    var tileId: String? = null
    var resourceData: ResourceData? = null
    var metadata: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appId = nullableStringAdapter.fromJson(reader)
        // stringAdapter returns null for a JSON null, so a body like {"tileId":null} throws here,
        // at the offending value.
        1 -> tileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileId", "tileId",
            reader)
        2 -> resourceData = nullableResourceDataAdapter.fromJson(reader)
        3 -> metadata = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceTile(
        appId = appId,
        tileId = tileId ?: throw Util.missingProperty("tileId", "tileId", reader),
        resourceData = resourceData,
        metadata = metadata
        )
  }

  public override fun toJson(writer: JsonWriter, value: ServiceTile?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("tileId")
    stringAdapter.toJson(writer, value.tileId)
    writer.name("data")
    nullableResourceDataAdapter.toJson(writer, value.resourceData)
    writer.name("metadata")
    nullableMapOfStringAnyAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ServiceTile").append(')')
    }
}
