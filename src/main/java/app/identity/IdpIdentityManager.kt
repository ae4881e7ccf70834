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
    /**
     * The auth library is initialised each time an instance is constructed.
     */
    init {
        InitHelper.initAuthLibrary(context, DefaultAuthEventLoggerImpl(), idp)
    }


    override fun isLoggedIn(): Boolean = idp.token != null

    /**
     * Returns a new storage instance on every call.
     */
    override fun getStorage(): AndroidIdpStorage = AndroidIdpStorage(context)

    override fun logout() {}

    /**
     * Returns null on any non-Success response or when nothing is stored. It throws
     * IllegalStateException via getToken when idp.token is null.
     */
    override fun fetchToken(): Token? {
        val token = idp.networkFactory
            .createTokenRefreshRequest()
            .perform(
                TokenRefreshRequestParameters("token", grantType = "refresh_token", refreshToken = getToken().refreshToken)
            )

        when (token) {
            is TokenRefreshResponse.Success -> {
                val oldToken = getStorage().token
                // The refresh result is saved only if a token was already stored.
                oldToken?.let {
                    val newToken = with(token.data) {
                        Token(accessToken = accessToken,
                            expiresIn = expiresIn,
                            refreshToken = refreshToken,
                            authV1Token = it.authV1Token, tokenType = tokenType, scope = scope)
                    }
                    getStorage().saveToken(newToken)
                    return newToken
                }
            }
        }

        return null
    }

    override fun getToken(): Token {
        return idp.token ?: throw IllegalStateException("Token is Null!")
    }
}
