/*
 * Reads and writes Token as JSON, matching its six snake_case keys through a prebuilt Options
 * table. fromJson collects values into nullable locals while walking the object and throws at once
 * on an explicit JSON null. After the object closes, it checks that each key without a Kotlin
 * default was present. It then builds Token through the defaults-aware constructor, passing a bit
 * mask that marks which parameters take their default. That constructor is looked up by reflection
 * once and cached for later calls, and toJson writes all six keys in a fixed order.
 */
package com.calvator.auth.core.idp.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
internal class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token", "expires_in", "refresh_token", "auth_v1_token", "token_type", "scope"
    )

    /**
     * One String adapter serves all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    /**
     * Volatile so a constructor cached by one thread is visible to others. Concurrent first calls
     * only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Token>? = null

    /**
     * A capacity of 27 is exactly the length of "GeneratedJsonAdapter(Token)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Token").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Token {
        // All bits start set, meaning every parameter that has a default uses it. Only parameters
        // with defaults read their bit, and here that is authV1Token at bit 3.
        var mask0 = -1
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        var authV1Token: String? = null
        var tokenType: String? = null
        var scope: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }
                1 -> {
                    expiresIn = intAdapter.fromJson(reader)
                    if (expiresIn == null) {
                        throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                    }
                }
                2 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }
                3 -> {
                    authV1Token = stringAdapter.fromJson(reader)
                    if (authV1Token == null) {
                        throw Util.unexpectedNull("authV1Token", "auth_v1_token", reader)
                    }
                    // Clear the default bit so the parsed value is used instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    if (tokenType == null) {
                        throw Util.unexpectedNull("tokenType", "token_type", reader)
                    }
                }
                5 -> {
                    scope = stringAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches the six declared parameters plus the int mask and the marker type, which is the
        // signature of the constructor that applies Kotlin defaults.
        val localConstructor: Constructor<Token> = this.constructorRef ?: Token::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // authV1Token is not checked here because a missing value is covered by its default
        // through the mask.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expires_in", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        if (tokenType == null) {
            throw Util.missingProperty("tokenType", "token_type", reader)
        }
        if (scope == null) {
            throw Util.missingProperty("scope", "scope", reader)
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            accessToken,
            expiresIn,
            refreshToken,
            authV1Token,
            tokenType,
            scope,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Token?) {
        if (value == null) {
            // This adapter rejects null, and callers wanting null support must wrap it with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        intAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("auth_v1_token")
        stringAdapter.toJson(writer, value.authV1Token)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        writer.endObject()
    }
}
