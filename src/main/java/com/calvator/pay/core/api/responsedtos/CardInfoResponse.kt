/*
 * Wraps a single required CardInfoData under the JSON key data.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfoResponse(
    val data: CardInfoData
)
