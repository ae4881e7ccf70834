/*
 * Reads and writes RefreshToken as a JSON object keyed access_token, expires_in, refresh_token,
 * token_type and scope. fromJson accepts the keys in any order, gathering them into nullable
 * locals, and builds the object only after the closing brace. toJson always writes all five keys
 * in one fixed order.
 */
package com.calvator.auth.core.idp.tokenRefresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshTokenJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshToken>() {
  /**
   * selectName returns a key's index in this list, 0 to 4, which the when branches in fromJson
   * must match; a key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "expires_in",
      "refresh_token",
      "token_type",
      "scope")

  /**
   * This single String adapter serves all four string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expiresIn")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RefreshToken").append(')')
  }

  /**
   * Example:
   * {"access_token":"a","expires_in":3600,"refresh_token":"r","token_type":"Bearer","scope":"s","extra":1}
   * yields those five values, and extra is skipped.
   */
  override fun fromJson(reader: JsonReader): RefreshToken {
      reader.beginObject()
      var accessToken: String? = null
      var expiresIn: Int? = null
      var refreshToken: String? = null
      var tokenType: String? = null
      var scope: String? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for any field throws at once; a key that appears twice keeps
              // its last value.
              0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                      "access_token", reader)
              1 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
                      "expires_in", reader)
              2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "refreshToken", "refresh_token", reader)
              3 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
                      "token_type", reader)
              4 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
                      reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // An absent key throws here; for example, a body without scope fails even when the other
      // four keys are present.
      return RefreshToken(
              accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
              expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
              refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
              tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
              scope = scope ?: throw Util.missingProperty("scope", "scope", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: RefreshToken?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Example: RefreshToken("a", 3600, "r", "Bearer", "s") is written back as the same five-key
      // object, in this order.
      writer.beginObject()
      writer.name("access_token")
      stringAdapter.toJson(writer, value.accessToken)
      writer.name("expires_in")
      intAdapter.toJson(writer, value.expiresIn)
      writer.name("refresh_token")
      stringAdapter.toJson(writer, value.refreshToken)
      writer.name("token_type")
      stringAdapter.toJson(writer, value.tokenType)
      writer.name("scope")
      stringAdapter.toJson(writer, value.scope)
      writer.endObject()
  }
}
