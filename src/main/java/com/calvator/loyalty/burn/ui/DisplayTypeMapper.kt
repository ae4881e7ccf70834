package com.calvator.loyalty.burn.ui

import app.loyalty.burn.BurnSuccessScreenData.VoucherData.DisplayFormat
import com.calvator.loyalty.reward.model.VoucherDisplayFormat

/**
 * The voucher format of a burn reply as the success screen shows it; a missing format is shown as
 * text.
 */
fun VoucherDisplayFormat?.toDisplayType(): DisplayFormat = when (this) {
    VoucherDisplayFormat.QR_CODE -> DisplayFormat.QR_CODE
    VoucherDisplayFormat.TEXT, null -> DisplayFormat.TEXT
}
