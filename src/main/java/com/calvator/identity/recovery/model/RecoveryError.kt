/*
 * Models a recovery error body read from the JSON fields "message" and "description", both
 * required non-null strings.
 */
package com.calvator.identity.recovery.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoveryError(
    @Json(name = "message")
    val message: String,

    @Json(name = "description")
    val description: String,
) {
    /**
     * Error code strings, grouped as general failures, invalid challenge answers, then an invalid
     * password.
     */
    companion object {
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
        const val USER_NOT_FOUND = "USER_NOT_FOUND"
        const val INVALID_RESET_TOKEN = "INVALID_RESET_TOKEN"
        const val INVALID_RECAPTCHA = "INVALID_RECAPTCHA"
        const val INVALID_OTP = "INVALID_OTP"

        const val INVALID_EMAIL = "INVALID_EMAIL"
        const val INVALID_FULL_NAME = "INVALID_FULL_NAME"
        const val INVALID_PHONE_NUMBER = "INVALID_PHONE_NUMBER"

        const val INVALID_PASSWORD = "INVALID_PASSWORD"
    }
}
