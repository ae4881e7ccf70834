/*
 * Defines the actions the password screen sends to the view model; only SubmitPassword carries the
 * OTP code needed for a token request.
 */
package com.calvator.auth.view.signinpassword

internal sealed class SignInPasswordAction {
    data class ValidatePassword(
        val countryCode: String,
        val phoneNumber: String,
        val password: String
    ) : SignInPasswordAction()

    data class SubmitPassword(
        val countryCode: String,
        val phoneNumber: String,
        val otpCode: String,
        val password: String
    ) : SignInPasswordAction()
}
