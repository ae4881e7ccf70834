/*
 * Serializable data whose JSON keys paReq and md map to requestData and messageDigest; termUrl
 * keeps its name.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RedirectionData(
    @field:Json(name = "paReq") val requestData: String,
    @field:Json(name = "md") val messageDigest: String?,
    val termUrl: String
): Serializable
