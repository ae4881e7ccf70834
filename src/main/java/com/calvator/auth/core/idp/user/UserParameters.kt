/*
 * Holds the fields sent when saving a user; Moshi maps each property to the snake_case JSON name
 * in its annotation, so otpCode travels as phone_code.
 */
package com.calvator.auth.core.idp.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserParameters(
    val email: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "force_new_account") val forceNewAccount: Boolean,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "phone_code") val otpCode: String,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "terms_accepted") val termsAccepted: Boolean
)
