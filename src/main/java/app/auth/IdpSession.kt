package app.auth

import com.calvator.auth.core.idp.storage.AndroidIdpStorage
import com.calvator.auth.core.idp.token.Token

interface IdpSession {
    val isLoggedIn: Boolean
    val token: Token
    val storage: AndroidIdpStorage

    /**
     * fetchToken is a call separate from the token property; both return a non-null Token.
     */
    fun fetchToken(): Token
    fun logout()
}
