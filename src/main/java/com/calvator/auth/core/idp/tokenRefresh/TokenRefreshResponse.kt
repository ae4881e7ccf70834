/*
 * Models the three outcomes of a token refresh: a success body, an HTTP error code with its parsed
 * error, or an exception.
 */
package com.calvator.auth.core.idp.tokenRefresh

import com.calvator.auth.core.idp.network.IdpError

public sealed class TokenRefreshResponse {

    public data class Success(val data: RefreshToken) : TokenRefreshResponse()

    public data class Failure(
        val code: Int,
        val error: IdpError
    ) : TokenRefreshResponse()

    public data class Error(val exception: Exception) : TokenRefreshResponse()
}
