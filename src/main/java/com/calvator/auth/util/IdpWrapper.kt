/*
 * Declares suspending identity-provider calls: request an OTP for a country code and phone number,
 * or get a token by OTP, password or Facebook token.
 */
package com.calvator.auth.util

import com.calvator.auth.core.idp.otp.OtpResponse
import com.calvator.auth.core.idp.token.TokenResponse

interface IdpWrapper {


    suspend fun askForOtp(countryCode: String, phoneNumber: String): OtpResponse

    suspend fun askForToken(phoneNumber: String, otp: String? = null, password: String? = null): TokenResponse

    suspend fun askForTokenWithFacebook(facebookToken: String): TokenResponse

    companion object
}
