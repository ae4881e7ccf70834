/*
 * Converts VoucherPartnerDto to and from JSON. All five keys go through one nullable string
 * adapter. Because of this, fromJson never fails on a null or missing key and returns null for
 * whatever was absent. toJson writes every key in the order of options, passing nulls through to
 * the writer.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoucherPartnerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherPartnerDto>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerName", "logoUrl", "webPageUrl", "appIdentifier",
        "callToActionText")

    /**
     * The only value adapter here. The label names partnerName, but the adapter handles all five
     * fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "partnerName")

    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("VoucherPartnerDto").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): VoucherPartnerDto {
        var partnerName: String? = null
        var logoUrl: String? = null
        var webPageUrl: String? = null
        var appIdentifier: String? = null
        var callToActionText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key and an explicit null both leave the local null, so they cannot be
                // told apart after parsing.
                0 -> partnerName = nullableStringAdapter.fromJson(reader)
                1 -> logoUrl = nullableStringAdapter.fromJson(reader)
                2 -> webPageUrl = nullableStringAdapter.fromJson(reader)
                3 -> appIdentifier = nullableStringAdapter.fromJson(reader)
                4 -> callToActionText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Needs no required-field checks, unlike the other adapters, because every property is
        // nullable.
        return VoucherPartnerDto(
            partnerName = partnerName,
            logoUrl = logoUrl,
            webPageUrl = webPageUrl,
            appIdentifier = appIdentifier,
            callToActionText = callToActionText
        )
    }

    override fun toJson(writer: JsonWriter, dto: VoucherPartnerDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is handed to the writer as a JSON null. Whether that key then appears in
        // the output depends on the writer's null handling.
        writer.beginObject()
        writer.name("partnerName")
        nullableStringAdapter.toJson(writer, dto.partnerName)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, dto.logoUrl)
        writer.name("webPageUrl")
        nullableStringAdapter.toJson(writer, dto.webPageUrl)
        writer.name("appIdentifier")
        nullableStringAdapter.toJson(writer, dto.appIdentifier)
        writer.name("callToActionText")
        nullableStringAdapter.toJson(writer, dto.callToActionText)
        writer.endObject()
    }
}
