/*
 * Converts NotificationBanner to and from JSON. fromJson matches keys against options and stores
 * each value in a nullable local. It then requires all five values when it builds the banner after
 * endObject. toJson writes the JSON key names, not the property names, in the same order as
 * options. This keeps the output readable by fromJson. One int adapter and one non-null string
 * adapter serve all the fields.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationBannerJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationBanner>() {
    /**
     * The positions here match the when branches in fromJson. The JSON spellings subTitle and
     * logoURL differ from the property names subtitle and logoUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bannerId", "title", "subTitle", "logoURL", "burnOptionId")

    /**
     * Shared by bannerId and burnOptionId. The label argument names only the first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "bannerId")

    /**
     * Shared by title, subtitle and logoUrl. Because it is non-null, a JSON null for any of these
     * is caught by the throw in its branch.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title")

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("NotificationBanner").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): NotificationBanner {
        var bannerId: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var logoUrl: String? = null
        var burnOptionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value rather than causing a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bannerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bannerId",
                    "bannerId",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader)
                // Error reports carry both names. For example, a null under "subTitle" is reported
                // as property subtitle with JSON name subTitle.
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtitle",
                    "subTitle",
                    reader)
                3 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "logoUrl",
                    "logoURL",
                    reader)
                4 -> burnOptionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "burnOptionId",
                    "burnOptionId",
                    reader)
            }
        }
        reader.endObject()
        // Each required value is checked here, after the whole object has been consumed. For
        // example, a payload that omits logoURL throws missingProperty for logoUrl even if every
        // other key is valid.
        return NotificationBanner(
            bannerId = bannerId ?: throw Util.missingProperty("bannerId",
                "bannerId",
                reader),
            title = title ?: throw Util.missingProperty("title",
                "title",
                reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle",
                "subTitle",
                reader),
            logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl",
                "logoURL",
                reader),
            burnOptionId = burnOptionId ?: throw Util.missingProperty("burnOptionId",
                "burnOptionId",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, banner: NotificationBanner?) {
        if (banner == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the JSON spellings subTitle and
        // logoURL.
        writer.beginObject()
        writer.name("bannerId")
        intAdapter.toJson(writer, banner.bannerId)
        writer.name("title")
        stringAdapter.toJson(writer, banner.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, banner.subtitle)
        writer.name("logoURL")
        stringAdapter.toJson(writer, banner.logoUrl)
        writer.name("burnOptionId")
        intAdapter.toJson(writer, banner.burnOptionId)
        writer.endObject()
    }
}
