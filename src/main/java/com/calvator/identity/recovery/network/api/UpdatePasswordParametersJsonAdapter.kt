/*
 * Converts UpdatePasswordParameters to and from a JSON object with token and password string keys.
 * Reading fills nullable locals per key, skips unrecognised keys, then builds the object after
 * endObject, raising an error for a null value or an absent key. Writing emits token, then
 * password.
 */
package com.calvator.identity.recovery.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePasswordParameters>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token", "password")
    /**
     * One String adapter serves both fields; the "token" argument only names the field in Moshi
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "token"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordParameters)"

    override fun fromJson(reader: JsonReader): UpdatePasswordParameters {
        var token: String? = null
        var password: String? = null
        reader.beginObject()
        @Suppress("LoopWithTooManyJumpStatements")
        while (reader.hasNext()) {
            // Returns 0 for token, 1 for password, or -1 for any other key, following the order in
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token",
                    reader
                )

                // A null value triggers unexpectedNull right away, while a missing key only fails
                // at construction below.
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password",
                    "password",
                    reader
                )
            }
        }
        reader.endObject()
        return UpdatePasswordParameters(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePasswordParameters?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
