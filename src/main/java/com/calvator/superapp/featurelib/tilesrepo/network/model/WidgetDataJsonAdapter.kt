/*
 * Converts WidgetData to and from JSON by streaming. fromJson matches each key against a fixed
 * option list and buffers values in nullable locals, then builds the object only after the closing
 * brace. Every field is required and non-null, so a JSON null or a missing key throws instead of
 * yielding a partial object. Unknown keys are skipped, and toJson writes all six keys in a fixed
 * order.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetDataJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetData>() {
    /**
     * selectName returns the index into this list, so the when branches below depend on this exact
     * order; "text" at index 3 fills description.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl", "header", "title", "text", "ctaText", "ctaLink")

    /**
     * One String adapter is shared by all six fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): WidgetData {
        var imageUrl: String? = null
        var header: String? = null
        var title: String? = null
        var description: String? = null
        var ctaText: String? = null
        var ctaLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected at once, for example "imageUrl": null throws here,
                    // while a key that never appears is only caught after endObject.
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "imageUrl", reader)
                }
                1 -> {
                    header =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header",
                            "header", reader)
                }
                2 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                3 -> {
                    // Error names differ for this field: the Kotlin property is description, the
                    // JSON key is text.
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "text", reader)
                }
                4 -> {
                    ctaText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText",
                            "ctaText", reader)
                }
                5 -> {
                    ctaLink =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaLink",
                            "ctaLink", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local still null here means its key never appeared; the first missing one, in
        // parameter order, is reported.
        return WidgetData(imageUrl
            ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            header ?: throw Util.missingProperty("header", "header", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "text", reader),
            ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader),
            ctaLink ?: throw Util.missingProperty("ctaLink", "ctaLink", reader))
    }

    override fun toJson(writer: JsonWriter, value: WidgetData?) {
        // Null input is refused; callers needing null output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        // description goes out under the key text, mirroring the read side so a round trip keeps
        // the wire name.
        writer.name("text")
        stringAdapter.toJson(writer, value.description)
        writer.name("ctaText")
        stringAdapter.toJson(writer, value.ctaText)
        writer.name("ctaLink")
        stringAdapter.toJson(writer, value.ctaLink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"WidgetData"})"
    }
}
