/*
 * Groups the redeemed and redeemable voucher lists, which @Json maps to the keys
 * redeemedVoucherOffers and redeemableVoucherOffers.
 */
package com.calvator.loyalty.integrations.promotions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemedAndRedeemableVouchers(
        @Json(name = "redeemedVoucherOffers") val redeemedVouchers: List<RedeemedVoucher>,
        @Json(name = "redeemableVoucherOffers") val redeemableVouchers: List<RedeemableVoucher>)
