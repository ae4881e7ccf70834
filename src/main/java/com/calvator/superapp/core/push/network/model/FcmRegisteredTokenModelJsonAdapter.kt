/*
 * Converts FcmRegisteredTokenModel to and from a JSON object keyed by os_type, app_version,
 * device_id, last_updated, token_type and summary. Reading matches each key against a prebuilt
 * options table and passes the value to a shared String adapter or to a Long adapter. Each value
 * is held in a nullable local, and the model is built only after the object closes. Writing emits
 * the same six keys in a fixed order through the same two adapters. Both delegate adapters are
 * resolved once, from the Moshi instance passed to the constructor.
 */
package com.calvator.superapp.core.push.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class FcmRegisteredTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<FcmRegisteredTokenModel>() {

    /**
     * Each name's index in this table is the branch number in fromJson's when, so inserting or
     * reordering a name changes which property a key fills; keep the two in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "os_type",
        "app_version",
        "device_id",
        "last_updated",
        "token_type",
        "summary"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "osType"
    )

    /**
     * This adapter is looked up for the primitive long type, which matches the non-null Long
     * property lastUpdated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "lastUpdated"
    )

    /**
     * Every local starts as null, so after the loop a key that never appeared can be told apart
     * from one that did; a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FcmRegisteredTokenModel {
        var osType: String? = null
        var appVersion: String? = null
        var deviceId: String? = null
        var lastUpdated: Long? = null
        var tokenType: String? = null
        var summary: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                // An explicit JSON null in a required field fails at once, with a message naming
                // both the Kotlin property and the JSON key.
                0 -> osType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "osType", "os_type", reader
                    )
                1 -> appVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appVersion", "app_version", reader
                    )
                2 -> deviceId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId", "device_id", reader
                    )
                3 -> lastUpdated =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdated", "last_updated", reader
                    )
                4 -> tokenType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tokenType", "token_type", reader
                    )
                5 -> summary =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "summary", "summary", reader
                    )
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields in the payload
                    // are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If any of the six keys is missing, construction throws here; for example, an object that
        // lacks only last_updated still fails.
        return FcmRegisteredTokenModel(
            osType = osType ?: throw Util.missingProperty("osType", "os_type", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "last_updated", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    /**
     * Null is refused outright; a caller that needs to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: FcmRegisteredTokenModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("os_type")
        stringAdapter.toJson(writer, value.osType)
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("last_updated")
        longAdapter.toJson(writer, value.lastUpdated)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FcmRegisteredTokenModel)"
}
