package app.auth

import com.calvator.auth.core.idp.storage.AndroidIdpStorage
import com.calvator.auth.core.idp.token.Token

interface IdpSession {
    val isLoggedIn: Boolean
    val token: Token
    val storage: AndroidIdpStorage

    /**
     * fetchToken refreshes and returns the new token, or null when the refresh fails; the token
     * property returns the stored token and throws when there is none.
     */
    fun fetchToken(): Token?
    fun logout()
}
