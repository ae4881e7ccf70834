/*
 * Closed set of phone-number verification states, where every case except the progress flag
 * carries the country code and number it concerns, plus a token, an error, a challenge type or an
 * OTP code.
 */
package com.calvator.auth.view.verifynumber

import app.either.Either
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.core.idp.token.ChallengeType
import com.calvator.auth.core.idp.token.Token

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class PhoneNumVerifyState {

    data class ShowProgress(val show: Boolean): PhoneNumVerifyState()
    data class TokenSuccess(val countryCode: String, val phoneNumber: String, val token: Token): PhoneNumVerifyState()
    data class TokenError(val countryCode: String, val phoneNumber: String, val error: Either<IdpError, Exception>): PhoneNumVerifyState()
    data class ChallengeRequired(val countryCode: String, val phoneNumber: String, val challengeType: ChallengeType, val otpCode: String): PhoneNumVerifyState()
    data class SignupRequired(val countryCode: String, val phoneNumber: String, val otpCode: String): PhoneNumVerifyState()
    data class OnOtpReceived(val countryCode: String, val phoneNumber: String): PhoneNumVerifyState()

}
