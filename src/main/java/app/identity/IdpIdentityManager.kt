/*
 * Wraps the auth library's Idp as the app's IdpSession. Constructing it initialises the library,
 * and login state and the current token are read from idp.token. fetchToken runs a refresh_token
 * grant through the Idp's network factory and saves the resulting token.
 */
package app.identity

import android.content.Context
import app.auth.IdpSession
import com.calvator.auth.configuration.InitHelper
import com.calvator.auth.core.idp.Idp
import com.calvator.auth.core.idp.storage.AndroidIdpStorage
import com.calvator.auth.core.idp.token.Token
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshRequestParameters
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshResponse
import com.calvator.auth.util.DefaultAuthEventLoggerImpl
import javax.inject.Provider

class IdpIdentityManager (
    private val context: Context,
    private val idp: Idp,
    tokenRefreshInterceptor: Provider<TokenRefreshInterceptor>
) : IdpSession {
    init {
        InitHelper.initAuthLibrary(context, DefaultAuthEventLoggerImpl(), idp)
    }


    override val isLoggedIn: Boolean get() = idp.token != null

    /**
     * A new AndroidIdpStorage is built on each access, so callers share no instance.
     */
    override val storage: AndroidIdpStorage get() = AndroidIdpStorage(context)

    // Signing out clears the stored IdP token, so isLoggedIn turns false.
    override fun logout() = idp.clear()

    /**
     * Returns null on any non-Success response or when nothing is stored. It throws
     * IllegalStateException via token when idp.token is null.
     */
    override fun fetchToken(): Token? {
        // The refresh token comes from the token property, not from storage.
        val token = idp.networkFactory
            .createTokenRefreshRequest()
            .perform(
                TokenRefreshRequestParameters("token", grant_type = "refresh_token", refresh_token = this.token.refreshToken)
            )

        when (token) {
            is TokenRefreshResponse.Success -> {
                // The stored token is read only to copy its authV1Token. If storage is empty, the
                // new token is dropped and null is returned.
                val oldToken = storage.getToken()
                oldToken?.let {
                    val newToken = with(token.data) {
                        Token(accessToken = accessToken,
                            expiresIn = expiresIn,
                            refreshToken = refreshToken,
                            authV1Token = it.authV1Token, tokenType = tokenType, scope = scope)
                    }
                    storage.saveToken(newToken)
                    return newToken
                }
            }
            else -> Unit
        }

        return null
    }

    /**
     * Unlike isLoggedIn, reading this property throws when no token is present.
     */
    override val token: Token
        get() = idp.token ?: throw IllegalStateException("Token is Null!")
}
