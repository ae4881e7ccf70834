/*
 * Converts Otp to and from a JSON object with the keys retry_in, expires_in and otp_length.
 * Reading collects each field into a nullable local while walking the object, skips unknown keys,
 * and builds Otp only after the object closes. A missing key then fails with a missing-property
 * error, and an explicit null fails with an unexpected-null error. Writing emits all three keys in
 * a fixed order through one shared Int adapter.
 */
package com.calvator.auth.core.idp.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OtpJsonAdapter(moshi: Moshi) : JsonAdapter<Otp>() {
  /**
   * The option indexes 0, 1 and 2 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("retry_in", "expires_in",
      "otp_length")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "retryIn")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Otp").append(')') }

  override fun fromJson(reader: JsonReader): Otp {
    var retryIn: Int? = null
    var expiresIn: Int? = null
    var otpLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> retryIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retryIn",
            "retry_in", reader)
        1 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expires_in", reader)
        2 -> otpLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpLength",
            "otp_length", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Otp(
        retryIn = retryIn ?: throw Util.missingProperty("retryIn", "retry_in", reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
        otpLength = otpLength ?: throw Util.missingProperty("otpLength", "otp_length", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Otp?) {
    if (value == null) {
      // Null is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("retry_in")
    intAdapter.toJson(writer, value.retryIn)
    writer.name("expires_in")
    intAdapter.toJson(writer, value.expiresIn)
    writer.name("otp_length")
    intAdapter.toJson(writer, value.otpLength)
    writer.endObject()
  }
}
