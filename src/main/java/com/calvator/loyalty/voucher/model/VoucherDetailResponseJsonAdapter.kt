/*
 * Reads and writes VoucherDetailResponse as a JSON object of eight fields, including nested
 * partner and display-format values that are handled by adapters Moshi supplies for those types.
 * Each delegate adapter is fetched once in the constructor and reused; the single string adapter
 * serves voucherCode, voucherOfferName and description alike. fromJson gathers fields into
 * nullable locals in whatever order they arrive and constructs the response only after the closing
 * brace. toJson writes the fields in a fixed order.
 */
package com.calvator.loyalty.voucher.model

import com.calvator.loyalty.reward.model.VoucherDisplayFormat
import com.calvator.loyalty.reward.model.VoucherPartnerDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherDetailResponse>() {
  /**
   * The index of each name here is what selectName returns, so the numbered branches in fromJson
   * depend on this order; names not listed come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("voucherCode", "voucherOfferName", "voucherDisplayFormat", "partner", "description",
          "expiryDate", "voucherOfferId", "voucherStatus")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "voucherCode")

  private val voucherDisplayFormatAdapter: JsonAdapter<VoucherDisplayFormat> =
      moshi.adapter(VoucherDisplayFormat::class.java, emptySet(), "voucherDisplayFormat")

  private val voucherPartnerDtoAdapter: JsonAdapter<VoucherPartnerDto> =
      moshi.adapter(VoucherPartnerDto::class.java, emptySet(), "partner")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "expiryDate")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "voucherOfferId")

  private val voucherStatusFormatAdapter: JsonAdapter<VoucherStatusFormat> =
      moshi.adapter(VoucherStatusFormat::class.java, emptySet(), "voucherStatus")

  /**
   * Fails per field on an explicit JSON null via unexpectedNull, and after the loop on any field
   * never seen via missingProperty. For example, an object holding only voucherCode ends with
   * missingProperty for voucherOfferName, the first unset argument checked.
   */
  override fun fromJson(r: JsonReader): VoucherDetailResponse? {
    r.beginObject()
    var voucherCode: String? = null
    var voucherOfferName: String? = null
    var voucherDisplayFormat: VoucherDisplayFormat? = null
    var partner: VoucherPartnerDto? = null
    var description: String? = null
    var expiryDate: Long? = null
    var voucherOfferId: Int? = null
    var voucherStatus: VoucherStatusFormat? = null

    while (r.hasNext()) {
      when (r.selectName(options)) {
        // Unknown name, skip it.
        -1 -> {
          // The name is skipped before its value, leaving the reader at the next name so the loop
          // can continue; skipValue skips a nested object or array whole.
          r.skipName()
          r.skipValue()
        }
        // VOUCHER CODE
        0 -> {
          voucherCode = stringAdapter.fromJson(r)
              ?: throw Util.unexpectedNull("voucherCode", "voucherCode", r)
        }
        // VOUCHER OFFER NAME
        1 -> {
          voucherOfferName = stringAdapter.fromJson(r)
            ?: throw Util.unexpectedNull("voucherOfferName", "voucherOfferName", r)
        }
        //VOUCHER DISPLAY FORMAT
        2 -> {
          voucherDisplayFormat = voucherDisplayFormatAdapter.fromJson(r)
            ?: throw Util.unexpectedNull("voucherDisplayFormat", "voucherDisplayFormat", r)
        }
        //VOUCHER PARTNER DTO
        3 -> {
          partner = voucherPartnerDtoAdapter.fromJson(r)
            ?: throw Util.unexpectedNull("partner", "partner", r)
        }
        //VOUCHER DESCRIPTION
        4 -> {
          description = stringAdapter.fromJson(r)
            ?: throw Util.unexpectedNull("description", "description", r)
        }
        //EXPIRY DATE
        5 -> {
          // A duplicate key overwrites the earlier local, so the last value wins for expiryDate,
          // as for any field.
          expiryDate = longAdapter.fromJson(r)
            ?: throw Util.unexpectedNull("expiryDate", "expiryDate", r)
        }
        //VOUCHER OFFER ID
        6 -> {
          voucherOfferId = intAdapter.fromJson(r)
            ?: throw Util.unexpectedNull("voucherOfferId", "voucherOfferId", r)
        }
        //VOUCHER STATUS
        7 -> {
          voucherStatus = voucherStatusFormatAdapter.fromJson(r)
            ?: throw Util.unexpectedNull("voucherStatus", "voucherStatus", r)
        }
      }
    }
    // Consumes the closing brace before construction, so the reader is already past this object
    // when the missing-property checks run.
    r.endObject()
    return VoucherDetailResponse(
      voucherCode ?: throw Util.missingProperty("voucherCode", "voucherCode", r),
      voucherOfferName ?: throw Util.missingProperty("voucherOfferName", "voucherOfferName", r),
      voucherDisplayFormat
        ?: throw Util.missingProperty("voucherDisplayFormat", "voucherDisplayFormat", r),
      partner ?: throw Util.missingProperty("partner", "partner", r),
      description ?: throw Util.missingProperty("description", "description", r),
      expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", r),
      voucherOfferId ?: throw Util.missingProperty("voucherOfferId", "voucherOfferId", r),
      voucherStatus ?: throw Util.missingProperty("voucherStatus", "voucherStatus", r)
    )
  }

  override fun toJson(w: JsonWriter, response: VoucherDetailResponse?) {
    // A null response cannot be written as JSON null here; callers that need that must wrap the
    // adapter with nullSafe(), as the message says.
    if (response == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written, in the same order as the options list, because no property is
    // nullable.
    w.beginObject()
    w.name("voucherCode")
    stringAdapter.toJson(w, response.voucherCode)

    w.name("voucherOfferName")
    stringAdapter.toJson(w, response.voucherOfferName)

    w.name("voucherDisplayFormat")
    voucherDisplayFormatAdapter.toJson(w, response.voucherDisplayFormat)

    w.name("partner")
    voucherPartnerDtoAdapter.toJson(w, response.partner)

    w.name("description")
    stringAdapter.toJson(w, response.description)

    w.name("expiryDate")
    longAdapter.toJson(w, response.expiryDate)

    w.name("voucherOfferId")
    intAdapter.toJson(w, response.voucherOfferId)

    w.name("voucherStatus")
    voucherStatusFormatAdapter.toJson(w, response.voucherStatus)

    w.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(VoucherDetailResponse)"
}
