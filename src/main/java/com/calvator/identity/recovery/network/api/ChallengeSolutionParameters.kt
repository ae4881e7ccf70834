/*
 * Body for submitting challenge answers with a phone number and OTP. The recaptcha token may be
 * null, and the solutions use the JSON key "challenges".
 */
package com.calvator.identity.recovery.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeSolutionParameters(
    @Json(name = "phoneNumber")  val phoneNumber: String,
    @Json(name = "otp")          val otp: String,
    @Json(name = "recaptchaToken")  val recaptchaToken: String? = null,
    @Json(name = "challenges")   val solutions: List<ChallengeSolution>,
)
