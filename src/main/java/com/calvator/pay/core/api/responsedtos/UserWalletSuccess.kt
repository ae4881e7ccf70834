/*
 * Wallet and user identifiers; both must be non-null strings.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWalletSuccess(val walletId: String,
                             val userId: String)
