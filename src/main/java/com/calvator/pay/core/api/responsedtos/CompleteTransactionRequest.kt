/*
 * Carries one required string, paRes, as a single-key JSON object.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteTransactionRequest(
    val paRes: String
)
