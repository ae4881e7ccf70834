/*
 * Voucher is expired only once expiryDate is strictly before now.
 */
package com.calvator.loyalty.voucher.model

fun VoucherDetailResponse.isExpired() = this.expiryDate < System.currentTimeMillis()
