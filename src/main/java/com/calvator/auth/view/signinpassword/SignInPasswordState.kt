/*
 * Models what a password sign-in screen can show: a progress toggle, an issued token, or a failed
 * token request, each with the country code and number kept as separate fields.
 */
package com.calvator.auth.view.signinpassword

import app.either.Either
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.core.idp.token.Token

public sealed class SignInPasswordState {
    public data class ShowProgress(val show: Boolean) : SignInPasswordState()
    public data class TokenSuccess(
        val countryCode: String,
        val phoneNumber: String,
        val token: Token
    ) : SignInPasswordState()

    /**
     * The error holds either an IdpError or an Exception as one Either value, never both.
     */
    public data class TokenError(
        val countryCode: String,
        val phoneNumber: String,
        val error: Either<IdpError, Exception>
    ) : SignInPasswordState()
}
