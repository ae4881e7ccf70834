package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonClass

/**
 * The reply to loyalty/burn-voucher. A null partner shows the plain success dialog; format falls
 * back to TEXT.
 */
@JsonClass(generateAdapter = true)
data class BurnVoucherResponse(
    val title: String,
    val message: String,
    val code: String,
    val format: VoucherDisplayFormat? = VoucherDisplayFormat.TEXT,
    val partner: VoucherPartnerDto? = null
)
