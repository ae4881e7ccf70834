/*
 * Holds one voucher offer that can be redeemed; reading it through RedeemableVoucherJsonAdapter
 * requires all five fields.
 */
package com.calvator.loyalty.integrations.promotions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemableVoucher(
        val voucherName: String,
        val pointsInfo: String,
        val description: String,
        val goldExclusive: Boolean,
        val voucherOfferId: Int)
