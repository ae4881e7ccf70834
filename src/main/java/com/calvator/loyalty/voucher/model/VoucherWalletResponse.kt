/*
 * Wallet response holding four lists of voucher entries, each under its own JSON key; nothing here
 * relates one list to another.
 */
package com.calvator.loyalty.voucher.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherWalletResponse(
    @Json(name = "vouchers") val vouchers: List<VoucherWalletEntry>,
    @Json(name = "unusedVouchers") val unusedVouchers: List<VoucherWalletEntry>,
    @Json(name = "usedVouchers") val usedVouchers: List<VoucherWalletEntry>,
    @Json(name = "expiredVouchers") val expiredVouchers: List<VoucherWalletEntry>
)
