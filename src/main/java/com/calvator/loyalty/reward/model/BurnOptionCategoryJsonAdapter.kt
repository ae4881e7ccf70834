/*
 * Converts BurnOptionCategory to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key against a prebuilt name table whose indices drive the when branches,
 * then holds each value in a nullable local. Once the object closes, it builds the category and
 * fails on any field that was never seen. toJson writes all nine fields in a fixed order. Strings,
 * the int and the nested list go to adapters fetched once from the Moshi instance at construction.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [BurnOptionCategory].
 */
class BurnOptionCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<BurnOptionCategory>() {
  /**
   * Each name's position is the index that selectName returns, so this order must match the when
   * branches in fromJson. Inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "callToActionText",
      "description", "order", "errorMessage", "errorTitle", "successTitle", "successMessage",
      "burnOptions")

  /**
   * This one String adapter is reused for all eight text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "order")

  /**
   * Each element is delegated to the adapter Moshi resolves for BurnOption, so one malformed
   * option fails the whole category.
   */
  private val listOfBurnOptionAdapter: JsonAdapter<List<BurnOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BurnOption::class.java),
      emptySet(), "burnOptions")

  override fun fromJson(reader: JsonReader): BurnOptionCategory {
    reader.beginObject()
    // Each local stays null until its key is read, so null after the loop means the key never
    // appeared.
    var name: String? = null
    var callToActionText: String? = null
    var description: String? = null
    var order: Int? = null
    var errorMessage: String? = null
    var errorTitle: String? = null
    var successTitle: String? = null
    var successMessage: String? = null
    var burnOptions: List<BurnOption>? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once. This error is distinct from the
        // missingProperty error raised later for an absent key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name" , reader)
        1 -> callToActionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callToActionText", "callToActionText" , reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description" , reader)
        3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order" , reader)
        4 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage" , reader)
        5 -> errorTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorTitle", "errorTitle" , reader)
        6 -> successTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successTitle", "successTitle" , reader)
        7 -> successMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successMessage", "successMessage" , reader)
        8 -> burnOptions = listOfBurnOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("burnOptions", "burnOptions" , reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Must run after the loop and before validation so the reader leaves the object fully
    // consumed.
    reader.endObject()
    // For example, input containing every key except successMessage parses through the loop and
    // then throws missingProperty for successMessage here.
    return BurnOptionCategory(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        callToActionText = callToActionText ?: throw Util.missingProperty("callToActionText", "callToActionText", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
        errorTitle = errorTitle ?: throw Util.missingProperty("errorTitle", "errorTitle", reader),
        successTitle = successTitle ?: throw Util.missingProperty("successTitle", "successTitle", reader),
        successMessage = successMessage ?: throw Util.missingProperty("successMessage", "successMessage", reader),
        burnOptions = burnOptions ?: throw Util.missingProperty("burnOptions", "burnOptions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BurnOptionCategory?) {
    // As a non-null adapter, it rejects null instead of writing a JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including empty strings and lists, so fromJson can read the output
    // back without a missingProperty error.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("callToActionText")
    stringAdapter.toJson(writer, value.callToActionText)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("order")
    intAdapter.toJson(writer, value.order)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.name("errorTitle")
    stringAdapter.toJson(writer, value.errorTitle)
    writer.name("successTitle")
    stringAdapter.toJson(writer, value.successTitle)
    writer.name("successMessage")
    stringAdapter.toJson(writer, value.successMessage)
    writer.name("burnOptions")
    listOfBurnOptionAdapter.toJson(writer, value.burnOptions)
    writer.endObject()
  }

  /**
   * Names the adapter in debug output; 40 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("BurnOptionCategory").append(')')
  }
}
