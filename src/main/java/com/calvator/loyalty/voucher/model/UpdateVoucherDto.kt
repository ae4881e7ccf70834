/*
 * Moshi-serialized body holding a voucher's code, offer id and status.
 */
package com.calvator.loyalty.voucher.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateVoucherDto(
    val voucherCode: String,
    val voucherOfferId: Int,
    val voucherStatus: VoucherStatusFormat
)
