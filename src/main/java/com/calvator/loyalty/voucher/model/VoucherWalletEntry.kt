/*
 * One wallet voucher read from JSON under keys matching its property names, plus an expiry check
 * against the current clock.
 */
package com.calvator.loyalty.voucher.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherWalletEntry(
    @Json(name = "partnerName") val partnerName: String,
    @Json(name = "offerTitle") val offerTitle: String,
    @Json(name = "logoUrl") val logoUrl: String,
    @Json(name = "expiryDate") val expiryDate: Long,
    @Json(name = "eventId") val eventId: String,
    @Json(name = "voucherStatus") val voucherStatus: VoucherStatusFormat
)

/**
 * Treats expiryDate as epoch milliseconds with a strict comparison, so an expiry equal to now
 * still counts as not expired.
 */
fun VoucherWalletEntry.isExpired(): Boolean = this.expiryDate < System.currentTimeMillis()
