/*
 * Converts TokenRefreshRequestParameters to and from a JSON object with three string keys. Reading
 * matches each name against a fixed option list by index, decodes its value with one shared string
 * adapter, and checks that all three were seen before building the object. Writing emits the keys
 * in a fixed order.
 */
package com.calvator.auth.core.idp.tokenRefresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenRefreshRequestParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenRefreshRequestParameters>() {
  /**
   * The index order here drives the branches in fromJson: 0 is response_type, 1 is grant_type, and
   * 2 is refresh_token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response_type", "grant_type",
      "refresh_token")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "response_type")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TokenRefreshRequestParameters").append(')') }

  public override fun fromJson(reader: JsonReader): TokenRefreshRequestParameters {
    var responseType: String? = null
    var grantType: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null fails at once, while a key that never appears is caught after endObject.
      // A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
            responseType = stringAdapter.fromJson(reader)
            if (responseType == null) {
                throw Util.unexpectedNull("response_type", "response_type", reader)
            }
        }
        1 -> {
            grantType = stringAdapter.fromJson(reader)
            if (grantType == null) {
                throw Util.unexpectedNull("grant_type", "grant_type", reader)
            }
        }
        2 -> {
            refreshToken = stringAdapter.fromJson(reader)
            if (refreshToken == null) {
                throw Util.unexpectedNull("refresh_token", "refresh_token", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well, whether scalar or nested, leaves the reader on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any absent key raises a missing-property error, checked in this order.
    if (responseType == null) {
      throw Util.missingProperty("response_type", "response_type", reader)
    }
    if (grantType == null) {
      throw Util.missingProperty("grant_type", "grant_type", reader)
    }
    if (refreshToken == null) {
      throw Util.missingProperty("refresh_token", "refresh_token", reader)
    }
    return TokenRefreshRequestParameters(
        response_type = responseType,
        grant_type = grantType,
        refresh_token = refreshToken
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: TokenRefreshRequestParameters?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response_type")
    stringAdapter.toJson(writer, value_.response_type)
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grant_type)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.endObject()
  }
}
