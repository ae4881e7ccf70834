/*
 * Holds one required integer read from the key paymentInformationId.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfoData(
    val paymentInformationId: Int
)
