/*
 * Payment error entry whose code and errorCode fall back to "-1" when omitted.
 */
package com.calvator.network.responsedtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayError(
    val code: String = "-1",
    val errorCode: String? = "-1"
)
