/*
 * Models the phone-number screen's states as one closed hierarchy, so a `when` over PhoneNumState
 * can cover every case without an else branch. Outcome states carry the dial code and number
 * beside their result or error.
 */
package com.calvator.auth.view.phonenumber

import app.either.Either
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.core.idp.otp.Otp

sealed class PhoneNumState {
    data class PhoneNumStateDefault(val s: String = "") : PhoneNumState()
    data class ContinueButtonState(val enabled: Boolean) : PhoneNumState()
    data class ShowProgress(val show: Boolean) : PhoneNumState()
    data class OpenPasswordEnterScreen(val countryDialCode: String, val phoneNumber: String) :
        PhoneNumState()

    data class SendRequest(val showConfirmationDialog: Boolean) : PhoneNumState()
    data class OtpSuccess(val success: Otp, val countryDialCode: String, val phoneNumber: String) :
        PhoneNumState()

    /**
     * The failure is typed as Either over IdpError and Exception, so its holder must handle both
     * kinds; GetOtpChallengeError uses the same shape.
     */
    data class OtpError(
        val countryDialCode: String,
        val phoneNumber: String,
        val error: Either<IdpError, Exception>
    ) : PhoneNumState()

    data class GetOtpChallengeSuccess(val countryDialCode: String, val phoneNumber: String) :
        PhoneNumState()

    data class GetOtpChallengeError(
        val countryDialCode: String,
        val phoneNumber: String,
        val error: Either<IdpError, Exception>
    ) : PhoneNumState()
}
