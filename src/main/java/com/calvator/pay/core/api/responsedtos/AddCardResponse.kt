/*
 * Add-card reply: status and transactionReference are required; appCode, appMessage and redirect
 * may be null.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardResponse(
    val status: String,
    val transactionReference: String,
    val appCode: String?,
    val appMessage: String?,
    val redirect: RedirectionInfo?
)
