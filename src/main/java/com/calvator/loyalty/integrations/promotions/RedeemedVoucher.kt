/*
 * Holds one voucher that has already been redeemed; reading it through RedeemedVoucherJsonAdapter
 * requires all four fields.
 */
package com.calvator.loyalty.integrations.promotions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemedVoucher(val voucherName: String,
                           val voucherCode: String,
                           val expiryDate: Long,
                           val goldExclusive: Boolean)
