/*
 * Converts FcmUpdateTokenModel to and from a JSON object with the keys os_type, app_version,
 * token_value and summary, where token_value carries the fcmToken property. Reading collects each
 * known key into a nullable local through one shared String adapter and builds the model once the
 * object ends. os_type, app_version and token_value are required, while summary may be absent.
 * Writing always emits all four keys, so a model that kept its default summary still sends that
 * value explicitly.
 */
package com.calvator.superapp.core.push.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class FcmUpdateTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<FcmUpdateTokenModel>() {

    /**
     * Index order here matches the when branches in fromJson; for example, token_value at index 2
     * fills fcmToken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "os_type",
        "app_version",
        "token_value",
        "summary"
    )

    /**
     * One String adapter serves all four fields, summary included.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "osType"
    )

    override fun fromJson(reader: JsonReader): FcmUpdateTokenModel {
        var osType: String? = null
        var appVersion: String? = null
        var fcmToken: String? = null
        var summary: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> osType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "osType", "os_type", reader
                    )
                1 -> appVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appVersion", "app_version", reader
                    )
                // The JSON key token_value fills the property fcmToken, and error messages name
                // both.
                2 -> fcmToken =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fcmToken", "token_value", reader
                    )
                // A summary that is present but null throws here, unlike an absent one, which
                // falls back to the default below.
                3 -> summary =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "summary", "summary", reader
                    )
                -1 -> {
                    // Unlisted keys are skipped, name and value, so extra fields do not cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only these three fields are checked for absence; a missing summary is not an error.
        val resolvedOsType = osType ?: throw Util.missingProperty("osType", "os_type", reader)
        val resolvedAppVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader)
        val resolvedFcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "token_value", reader)

        // "summary" may be absent in JSON; fall back to the declared default.
        return if (summary != null) {
            FcmUpdateTokenModel(
                osType = resolvedOsType,
                appVersion = resolvedAppVersion,
                fcmToken = resolvedFcmToken,
                summary = summary,
            )
        } else {
            // For example, a payload holding only the three required keys yields a summary of
            // fcm_token_update.
            FcmUpdateTokenModel(
                osType = resolvedOsType,
                appVersion = resolvedAppVersion,
                fcmToken = resolvedFcmToken,
            )
        }
    }

    /**
     * Null is refused; wrap this adapter with nullSafe to write null values.
     */
    override fun toJson(writer: JsonWriter, value: FcmUpdateTokenModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("os_type")
        stringAdapter.toJson(writer, value.osType)
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("token_value")
        stringAdapter.toJson(writer, value.fcmToken)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FcmUpdateTokenModel)"
}
