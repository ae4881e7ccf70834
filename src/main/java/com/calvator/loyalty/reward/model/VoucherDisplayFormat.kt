/*
 * Defines two voucher display formats, TEXT and QR_CODE. This code attaches no data or behaviour
 * to either value.
 */
package com.calvator.loyalty.reward.model

enum class VoucherDisplayFormat {
    TEXT,
    QR_CODE
}
