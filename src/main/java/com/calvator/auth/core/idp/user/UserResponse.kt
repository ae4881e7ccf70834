/*
 * Lists the four outcomes of saving a user: a token, terms not accepted, a parsed server error, or
 * a caught exception.
 */
package com.calvator.auth.core.idp.user

import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.core.idp.token.Token

sealed class UserResponse {
    data class Success(val data: Token) : UserResponse()

    class TermsNotAccepted : UserResponse()

    data class Failure(val error: IdpError) : UserResponse()

    data class Error(val exception: Exception) : UserResponse()
}
