/*
 * Three states a wallet voucher can be in, one per constant.
 */
package com.calvator.loyalty.voucher.model

 enum class VoucherStatusFormat { UNUSED, USER_MARKED_USED, PARTNER_MARKED_USED }
