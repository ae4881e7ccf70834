/*
 * Challenge kinds, mapped to lowercase JSON strings through their @Json names.
 */
package com.calvator.auth.core.idp.token

import com.squareup.moshi.Json

enum class ChallengeType {
    @Json(name = "password")
    PASSWORD,

    @Json(name = "facebook")
    FACEBOOK,

    @Json(name = "otp")
    OTP
}
