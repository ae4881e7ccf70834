/*
 * Converts a VoucherWalletEntry to and from a JSON object with Moshi, handing each field to a
 * nested adapter fetched once in the constructor. Reading gathers fields into nullable locals in
 * whatever key order arrives and skips unknown keys. It builds the entry only after the object
 * closes, so all six keys must be present and non-null. Writing emits the six keys in a fixed
 * order.
 */
package com.calvator.loyalty.voucher.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VoucherWalletEntryJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherWalletEntry>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * reordering these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partnerName", "offerTitle",
      "logoUrl", "expiryDate", "eventId", "voucherStatus")

  /**
   * One String adapter is shared by partnerName, offerTitle, logoUrl and eventId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiryDate")

  private val voucherStatusFormatAdapter: JsonAdapter<VoucherStatusFormat> =
      moshi.adapter(VoucherStatusFormat::class.java, emptySet(), "voucherStatus")

  /**
   * Locals start null so the checks after the loop can tell a missing key from a present one; a
   * repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): VoucherWalletEntry? {
    var partnerName: String? = null
    var offerTitle: String? = null
    var logoUrl: String? = null
    var expiryDate: Long? = null
    var eventId: String? = null
    var voucherStatus: VoucherStatusFormat? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name outside options without consuming it, which is why that
      // branch skips the name before skipping its value.
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here at once, instead of later as a missing
        // property.
        0 -> partnerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "partnerName", "partnerName", reader)
        1 -> offerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerTitle",
            "offerTitle", reader)
        2 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
            "logoUrl", reader)
        3 -> expiryDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate",
            "expiryDate", reader)
        4 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "eventId", reader)
        5 -> voucherStatus = voucherStatusFormatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voucherStatus", "voucherStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if both logoUrl and eventId are absent, the
    // error names logoUrl.
    return VoucherWalletEntry(
        partnerName = partnerName ?: throw Util.missingProperty("partnerName", "partnerName",
            reader),
        offerTitle = offerTitle ?: throw Util.missingProperty("offerTitle", "offerTitle", reader),
        logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        voucherStatus = voucherStatus ?: throw Util.missingProperty("voucherStatus",
            "voucherStatus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VoucherWalletEntry?) {
    // Only non-null values are accepted; a caller that must write null wraps this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("partnerName")
    stringAdapter.toJson(writer, value.partnerName)
    writer.name("offerTitle")
    stringAdapter.toJson(writer, value.offerTitle)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value.logoUrl)
    writer.name("expiryDate")
    longAdapter.toJson(writer, value.expiryDate)
    writer.name("eventId")
    stringAdapter.toJson(writer, value.eventId)
    writer.name("voucherStatus")
    voucherStatusFormatAdapter.toJson(writer, value.voucherStatus)
    writer.endObject()
  }

  /**
   * Returns the fixed label GeneratedJsonAdapter(VoucherWalletEntry), whose 40 characters match
   * the buffer capacity.
   */
  override fun toString(): String {
    val sb = StringBuilder(40)
    sb.append("GeneratedJsonAdapter(").append("VoucherWalletEntry").append(')')
    return sb.toString()
  }
}
