/*
 * Voucher detail payload read through Moshi. Every property is non-null, so each must be present
 * in the JSON. The @Json names equal the property names, so the JSON keys match the Kotlin names
 * exactly.
 */
package com.calvator.loyalty.voucher.model

import com.calvator.loyalty.reward.model.VoucherDisplayFormat
import com.calvator.loyalty.reward.model.VoucherPartnerDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDetailResponse(
    @Json(name = "voucherCode")
    val voucherCode: String,
    @Json(name = "voucherOfferName")
    val voucherOfferName: String,
    @Json(name = "voucherDisplayFormat")
    val voucherDisplayFormat: VoucherDisplayFormat,
    @Json(name = "partner")
    val partner: VoucherPartnerDto,
    @Json(name = "description")
    val description: String,
    @Json(name = "expiryDate")
    val expiryDate: Long ,
  @Json(name = "voucherOfferId")
  val voucherOfferId: Int,
  @Json(name = "voucherStatus")
  val voucherStatus: VoucherStatusFormat
)
