/*
 * Wraps a single voucher code string in a typed value.
 */
package com.calvator.loyalty.voucher.model

data class VoucherCode(val code: String)
