/*
 * Holds the token fields a refresh returns, read from snake_case JSON keys; all five are non-null,
 * so a missing or null key makes parsing fail.
 */
package com.calvator.auth.core.idp.tokenRefresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshToken(@Json(name = "access_token") val accessToken: String,
                                 @Json(name = "expires_in") val expiresIn: Int,
                                 @Json(name = "refresh_token") val refreshToken: String,
                                 @Json(name = "token_type") val tokenType: String,
                                 @Json(name = "scope") val scope: String)
