/*
 * Request body naming the OTP delivery type and the phone number, serialized by a generated
 * adapter.
 */
package com.calvator.auth.core.idp.otp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpRequestParameters(
    @Json(name = "type") val type: OtpType,
    @Json(name = "phone_number") val phone_number: String
)
