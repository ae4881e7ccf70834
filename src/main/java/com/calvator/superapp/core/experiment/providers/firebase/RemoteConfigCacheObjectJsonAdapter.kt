/*
 * Converts RemoteConfigCacheObject to and from a JSON object with a single "map" field. Reading
 * matches field names against a prebuilt options list and hands the value to a Moshi map adapter;
 * writing emits that one field through the same adapter.
 */
package com.calvator.superapp.core.experiment.providers.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RemoteConfigCacheObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigCacheObject>() {

    /**
     * Index 0 from selectName means "map"; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("map")

    private val mapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java, String::class.java
            ),
            setOf(),
            "map"
        )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("RemoteConfigCacheObject")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteConfigCacheObject {
        var mapOfStringString: MutableMap<String, String>? = null
        // The input must be a JSON object; beginObject throws on anything else.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "map" throws rather than falling back to the default.
                0 -> mapOfStringString = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("map", "map", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "map" field gives an empty map, so {} and {"other":1} both read as an object
        // with an empty map.
        return RemoteConfigCacheObject(
            map = mapOfStringString ?: mutableMapOf(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RemoteConfigCacheObject?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("map")
        mapOfStringStringAdapter.toJson(writer, value.map)
        writer.endObject()
    }
}
