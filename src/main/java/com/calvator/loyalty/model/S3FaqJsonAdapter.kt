/*
 * Converts S3Faq to and from a JSON object with question and answer keys. Both fields share one
 * map adapter, so each value must be a JSON object whose entries are all strings. Reading stores
 * each recognized key, skips the others, and constructs S3Faq only after endObject. If a key
 * appears twice, the last value wins.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class S3FaqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<S3Faq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("question", "answer")

  /**
   * A parameterized type lets Moshi see both String type arguments, which Map::class.java alone
   * cannot carry.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "question")

  override fun fromJson(reader: JsonReader): S3Faq {
    var question: Map<String, String>? = null
    var answer: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> question = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("question", "question", reader)
        1 -> answer = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answer", "answer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key and skipValue consumes its whole value, nested or
          // not, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return S3Faq(
        question = question ?: throw Util.missingProperty("question", "question", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: S3Faq?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    mapOfStringStringAdapter.toJson(writer, value.question)
    writer.name("answer")
    mapOfStringStringAdapter.toJson(writer, value.answer)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("S3Faq").append(')') }
}
