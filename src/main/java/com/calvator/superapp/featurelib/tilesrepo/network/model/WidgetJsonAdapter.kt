/*
 * Streams Widget to and from JSON. tileId, appId and template are required, while data is optional
 * and falls back to the empty-map default. Because that default lives in the constructor, fromJson
 * records in a bit mask which defaultable arguments were supplied. It then calls the constructor
 * that takes the mask and a marker argument by reflection, caching it after the first lookup.
 * toJson always writes all four keys.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WidgetJsonAdapter(moshi: Moshi) : JsonAdapter<Widget>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("tileId", "appId", "template", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "data")

    @Volatile private var constructorRef: Constructor<Widget>? = null

    override fun fromJson(reader: JsonReader): Widget {
        var id: String? = null
        var appId: String? = null
        var template: String? = null
        var data: Map<String, Any>? = null
        // All bits set means every defaultable parameter takes its default; a set bit i means
        // parameter i was not supplied.
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "tileId", reader)
                }
                1 -> {
                    appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId",
                        "appId", reader)
                }
                2 -> {
                    template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
                        "template", reader)
                }
                3 -> {
                    data = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                        "data", reader)
                    // Clears bit 3, the position of data among the constructor parameters: mask -1
                    // becomes -9 (...11110111), so the parsed map is used.
                    mask = mask and (0xFFFFFFFF.toInt() - (1 shl 3))
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor taking the four properties plus an Int mask and the marker
        // type; also() stores it so later calls skip reflection.
        val localConstructor = this.constructorRef ?: Widget::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        // If data was absent it is null here but bit 3 stays set, so the constructor substitutes
        // emptyMap(); the trailing null fills the marker slot.
        val result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "tileId", reader),
                appId ?: throw Util.missingProperty("appId", "appId", reader),
                template ?: throw Util.missingProperty("template", "template", reader),
                data,
                mask,
                null)
        return result
    }

    override fun toJson(writer: JsonWriter, value: Widget?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tileId")
        stringAdapter.toJson(writer, value.id)
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Widget"})"
    }
}
