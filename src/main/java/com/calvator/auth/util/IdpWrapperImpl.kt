/*
 * Delegates each IdpWrapper call to the wrapped Idp and changes arguments only for the OTP
 * request.
 */
package com.calvator.auth.util

import com.calvator.auth.core.idp.Idp
import com.calvator.auth.core.idp.otp.OtpResponse
import com.calvator.auth.core.idp.token.TokenResponse
import kotlinx.coroutines.coroutineScope

class IdpWrapperImpl(private val idp: Idp) : IdpWrapper {

    override suspend fun askForOtp(
        countryCode: String,
        phoneNumber: String,
    ): OtpResponse {
        // The country code and number are joined without a separator, e.g. "+1" and "5550100"
        // become "+15550100".
        return idp.askForOtp("$countryCode$phoneNumber")
    }

    override suspend fun askForToken(
        phoneNumber: String,
        otp: String?,
        password: String?,
    ): TokenResponse = coroutineScope {
        idp.askForToken(phoneNumber, otp, password)
    }

    override suspend fun askForTokenWithFacebook(facebookToken: String): TokenResponse {
        return idp.askForTokenWithFacebook(facebookToken)
    }
}
