/*
 * Converts UpdateVoucherDto to and from a JSON object with the fields voucherCode, voucherOfferId
 * and voucherStatus. The constructor fetches one delegate adapter per field type from the given
 * Moshi, and each direction routes each field through its delegate. Reading collects fields in any
 * order into nullable locals and skips unknown names. It builds the DTO only after the object
 * closes, so an explicit null or an absent field fails with an exception. Writing emits the three
 * fields in a fixed order and refuses a null DTO.
 */
package com.calvator.loyalty.voucher.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateVoucherDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVoucherDto>() {
  /**
   * Position in this list is the index that selectName returns, which the when branches in
   * fromJson match on; reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("voucherCode",
      "voucherOfferId", "voucherStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "voucherCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "voucherOfferId")

  private val voucherStatusFormatAdapter: JsonAdapter<VoucherStatusFormat> =
      moshi.adapter(VoucherStatusFormat::class.java, emptySet(), "voucherStatus")

  override fun fromJson(reader: JsonReader): UpdateVoucherDto? {
    reader.beginObject()
    var voucherCode: String? = null
    var voucherOfferId: Int? = null
    var voucherStatus: VoucherStatusFormat? = null
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> voucherCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherCode",
            "voucherCode", reader)
        1 -> voucherOfferId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "voucherOfferId", "voucherOfferId", reader)
        2 -> voucherStatus = voucherStatusFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "voucherStatus", "voucherStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateVoucherDto(
        voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "voucherCode",
            reader),
        voucherOfferId = voucherOfferId ?: throw Util.missingProperty("voucherOfferId",
            "voucherOfferId", reader),
        voucherStatus = voucherStatus ?: throw Util.missingProperty("voucherStatus",
            "voucherStatus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: UpdateVoucherDto?) {
    if (dto == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucherCode")
    stringAdapter.toJson(writer, dto.voucherCode)
    writer.name("voucherOfferId")
    intAdapter.toJson(writer, dto.voucherOfferId)
    writer.name("voucherStatus")
    voucherStatusFormatAdapter.toJson(writer, dto.voucherStatus)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(UpdateVoucherDto)"
}
