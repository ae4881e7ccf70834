/*
 * Request body for a password update, carrying a token and the new password.
 */
package com.calvator.identity.recovery.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordParameters(
    @Json(name = "token") val token: String,
    @Json(name = "password") val password: String,
)
