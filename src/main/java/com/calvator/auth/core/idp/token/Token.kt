package com.calvator.auth.core.idp.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class is used for parsing tokens.
 *
 * @property accessToken the access token.
 * @property expiresIn the expiry time
 * @property refreshToken the refresh token.
 * @property authV1Token the current Auth V1 token.
 * @property tokenType the type of token.
 * @property scope the scope of the token.
 */
@JsonClass(generateAdapter = true)
data class Token(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "auth_v1_token") val authV1Token: String = "",
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "scope") val scope: String
)
