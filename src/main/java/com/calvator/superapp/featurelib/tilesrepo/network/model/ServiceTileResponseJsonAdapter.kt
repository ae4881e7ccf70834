/*
 * Parses and writes ServiceTileResponse JSON while keeping the Kotlin default values for
 * serviceTiles and metadata. While parsing, it records in a bitmask which of those keys were
 * present. It then calls the class's default-arguments constructor through reflection. That
 * constructor is looked up once and cached in a volatile field.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServiceTileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceTileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceAreaId", "serviceTiles",
      "metadata")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "serviceAreaId")

  private val listOfServiceTileAdapter: JsonAdapter<List<ServiceTile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceTile::class.java),
      emptySet(), "serviceTiles")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "metadata")

  /**
   * Volatile makes a constructor cached by one thread visible to the others, and a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceTileResponse>? = null

  public override fun fromJson(reader: JsonReader): ServiceTileResponse? {
    var serviceAreaId: Int? = null
    var serviceTiles: List<ServiceTile>? = null
    var metadata: Map<String, Any?>? = null
    // Every bit starts set, which means each parameter takes its default, and each key that is
    // present clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceAreaId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAreaId",
              "serviceAreaId", reader)
        }
        1 -> {
          // A JSON null for serviceTiles is rejected rather than replaced by the default, because
          // only a missing key gets emptyList().
          serviceTiles = listOfServiceTileAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceTiles", "serviceTiles", reader)
          // Clears bit 1 (value 2), the second constructor parameter, so the parsed list is used.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          metadata = mapOfStringAnyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("metadata", "metadata", reader)
          // Clears bit 2 (value 4). For example, a body with only serviceAreaId leaves mask0 at
          // -1, so both defaults apply, while a body with all three keys gives -1 & -3 & -5 = -7.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor fills in defaults for the parameters whose bits are still set in the mask.
    val localConstructor: Constructor<ServiceTileResponse> = this.constructorRef
        ?: ServiceTileResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            List::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // serviceAreaId has no default, so a missing value throws before the constructor runs, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        serviceAreaId ?: throw Util.missingProperty("serviceAreaId", "serviceAreaId", reader),
        serviceTiles,
        metadata,
        mask0,
        null
        )
  }

  public override fun toJson(writer: JsonWriter, value: ServiceTileResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceAreaId")
    intAdapter.toJson(writer, value.serviceAreaId)
    writer.name("serviceTiles")
    listOfServiceTileAdapter.toJson(writer, value.serviceTiles)
    writer.name("metadata")
    mapOfStringAnyAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ServiceTileResponse").append(')')
    }
}
