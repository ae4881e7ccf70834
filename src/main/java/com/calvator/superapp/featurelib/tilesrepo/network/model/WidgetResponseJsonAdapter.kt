/*
 * Streams WidgetResponse to and from JSON, handing each tile to the Widget list adapter obtained
 * from Moshi. Because tiles has a default, fromJson records in a mask whether the key was seen. It
 * then builds the result through the reflective constructor that takes the mask, cached in
 * constructorRef.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetResponse>() {
    private val options = JsonReader.Options.of("tiles")
    private val listOfWidgetAdapter = moshi.adapter<List<Widget>>(
        Types.newParameterizedType(List::class.java, Widget::class.java),
        emptySet(), "tiles")

    @Volatile private var constructorRef: Constructor<WidgetResponse>? = null

    override fun fromJson(reader: JsonReader): WidgetResponse {
        var tiles: List<Widget>? = null
        // Bit 0 stands for tiles; if it stays set, the constructor replaces the null list with
        // emptyList().
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tiles = listOfWidgetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles",
                        "tiles", reader)
                    // Clears bit 0: -1 becomes -2, so the parsed list is used.
                    mask = mask and (0xFFFFFFFF.toInt() - 1)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the list, the Int mask and the marker type; the lookup runs once and is
        // then reused.
        val localConstructor: Constructor<WidgetResponse> = this.constructorRef ?:
        WidgetResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        return localConstructor.newInstance(tiles, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: WidgetResponse?) {
        // Null input throws; use nullSafe() for nullable output.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tiles")
        listOfWidgetAdapter.toJson(writer, value.tiles)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"WidgetResponse"})"
    }
}
