/*
 * Holds an OTP reply's three integer fields, read from snake_case JSON keys by a generated
 * adapter.
 */
package com.calvator.auth.core.idp.otp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Otp(
    @Json(name = "retry_in") val retryIn: Int,
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "otp_length") val otpLength: Int
)
