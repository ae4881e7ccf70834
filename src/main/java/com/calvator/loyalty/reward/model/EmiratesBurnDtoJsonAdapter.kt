/*
 * Converts between JSON objects and the burn DTO using Moshi. fromJson collects values into
 * nullable locals while it walks the object. It builds the DTO only after endObject, so a required
 * key is checked only once the whole object has been read. toJson writes the three keys in a fixed
 * order. Both directions share the int adapter and the nullable string adapter, which are taken
 * from the Moshi instance when the adapter is built.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmiratesBurnDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EmiratesBurnDto>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that order. Reordering these names without changing those branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("burnOptionId", "serviceAreaId", "membershipId")

    /**
     * The last argument only labels the lookup. This one adapter reads and writes both integer
     * fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "burnOptionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "membershipId")

    override fun toString(): String {
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("EmiratesBurnDto").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EmiratesBurnDto {
        var burnOptionId: Int? = null
        var serviceAreaId: Int? = null
        var membershipId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1 and is skipped together with its value, so extra
            // payload fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for an integer key throws right away. A missing key throws
                // only at construction below.
                0 -> burnOptionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "burnOptionId",
                    "burnOptionId",
                    reader)
                1 -> serviceAreaId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "serviceAreaId",
                    "serviceAreaId",
                    reader)
                // membershipId stays null when the key is either absent or set to null, so the two
                // cases look the same after parsing.
                2 -> membershipId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins, because each branch overwrites its local.
        return EmiratesBurnDto(
            burnOptionId = burnOptionId ?: throw Util.missingProperty("burnOptionId",
                "burnOptionId",
                reader),
            serviceAreaId = serviceAreaId ?: throw Util.missingProperty("serviceAreaId",
                "serviceAreaId",
                reader),
            membershipId = membershipId
        )
    }

    override fun toJson(writer: JsonWriter, dto: EmiratesBurnDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes JSON key names that match options, so fromJson can read back its own output.
        writer.beginObject()
        writer.name("burnOptionId")
        intAdapter.toJson(writer, dto.burnOptionId)
        writer.name("serviceAreaId")
        intAdapter.toJson(writer, dto.serviceAreaId)
        writer.name("membershipId")
        nullableStringAdapter.toJson(writer, dto.membershipId)
        writer.endObject()
    }
}
