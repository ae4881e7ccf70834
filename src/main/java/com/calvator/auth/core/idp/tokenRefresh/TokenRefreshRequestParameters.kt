/*
 * Holds the three string fields of a token refresh request, each mapped by Moshi to its snake_case
 * JSON key.
 */
package com.calvator.auth.core.idp.tokenRefresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRefreshRequestParameters(
    @Json(name = "response_type") val response_type: String,
    @Json(name = "grant_type") val grant_type: String,
    @Json(name = "refresh_token") val refresh_token: String
)
