/*
 * Converts OtpRequestParameters to and from a JSON object with the keys type and phone_number.
 * fromJson fills two nullable locals as it scans the object, skips any other key, and constructs
 * the object after endObject. It throws if either key is absent or holds null. toJson writes type
 * through the OtpType adapter obtained from Moshi and then the phone number through the String
 * adapter.
 */
package com.calvator.auth.core.idp.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OtpRequestParametersJsonAdapter(moshi: Moshi) : JsonAdapter<OtpRequestParameters>()
    {
  /**
   * Index 0 selects type and index 1 selects phone_number in fromJson, so reordering these names
   * changes which branch runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "phone_number")

  private val otpTypeAdapter: JsonAdapter<OtpType> = moshi.adapter(OtpType::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone_number")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OtpRequestParameters").append(')') }

  override fun fromJson(reader: JsonReader): OtpRequestParameters {
    var type: OtpType? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = otpTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone_number",
           "phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Together, skipName and skipValue drop an unrecognised key and its whole value, whether
          // that value is nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtpRequestParameters(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        phone_number = phoneNumber ?: throw Util.missingProperty("phone_number", "phone_number",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OtpRequestParameters?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    otpTypeAdapter.toJson(writer, value.type)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phone_number)
    writer.endObject()
  }
}
