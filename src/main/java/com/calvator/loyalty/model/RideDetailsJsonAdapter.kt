/*
 * Reads and writes RideDetails as a JSON object through Moshi. fromJson stores each recognized key
 * in a nullable local, skips every other key, and builds the result only after the object closes.
 * toJson writes both keys in a fixed order, and one Int adapter serves both fields.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RideDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RideDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("required",
      "completed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "required")

  override fun fromJson(reader: JsonReader): RideDetails {
    var required: Int? = null
    var completed: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. An absent key is reported only after the whole
        // object has been read.
        0 -> required = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        1 -> completed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
            "completed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RideDetails(
        required = required ?: throw Util.missingProperty("required", "required", reader),
        completed = completed ?: throw Util.missingProperty("completed", "completed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RideDetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required")
    intAdapter.toJson(writer, value.required)
    writer.name("completed")
    intAdapter.toJson(writer, value.completed)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(RideDetails): 21 for the prefix,
   * 11 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RideDetails").append(')') }
}
