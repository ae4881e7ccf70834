/*
 * Keeps the stored token when it is still usable and otherwise trades its refresh token once for a
 * new token that it stores. run reads the token from the identity manager's storage and checks
 * scopes and expiry. Only then does it build a refresh request around the service taken from the
 * Lazy provider. Success, failure and error all come back as a Boolean, not as an exception.
 */
package app.identity

import android.util.Log
import com.calvator.auth.core.idp.token.Token
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshRequest
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshRequestParameters
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshResponse
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshService
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class DisposableTokenRefresher(
    private val identityManager: IdpIdentityManager,
    private val tokenRefreshService: Lazy<TokenRefreshService>
) {

    private fun createRefreshRequest(): TokenRefreshRequest {
        // Each request gets its own IO scope, and SupervisorJob keeps one failed child from
        // cancelling the others in that scope.
        val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val tokenRefreshService = this.tokenRefreshService.get()
        return TokenRefreshRequest(tokenRefreshService, coroutineScope)
    }

    // The stored token must carry every one of these scopes to be kept as is.
    private fun containsRequiredScopes(token: Token): Boolean {
        // For example, a scope of "openid email" fails the check, so run refreshes even a token
        // that has not expired.
        return token.scope.split(" ").containsAll(
            setOf(
                "address", "phone", "openid", "offline_access", "payments", "xcma",
                "auth_v1_token", "profile", "locations", "email", "deliveries"
            )
        )
    }

    /**
     * The token counts as expired from the stored expiration time onward, that time included.
     */
    private fun isExpiredNow() = System.currentTimeMillis() >= identityManager.storage.tokenExpirationTime

    suspend fun run(force: Boolean): Boolean = withContext(Dispatchers.Default) {
        // With no stored token there is nothing to refresh, so run reports false.
        val oldToken = withContext(Dispatchers.IO) { identityManager.storage.getToken() } ?: return@withContext false
        // Without force, a token that has every scope and has not expired is kept, and no network
        // call is made.
        if (!force && containsRequiredScopes(oldToken) && !isExpiredNow()) return@withContext true

        when (val response = withContext(Dispatchers.IO) {
            createRefreshRequest().perform(
                TokenRefreshRequestParameters("token", grant_type = "refresh_token", refresh_token = oldToken.refreshToken)
            )
        }) {
            is TokenRefreshResponse.Success -> {
                // The old authV1Token is carried over, and every other field comes from the
                // response.
                val newToken = with(response.data) {
                    Token(
                        accessToken = accessToken,
                        expiresIn = expiresIn,
                        refreshToken = refreshToken,
                        authV1Token = oldToken.authV1Token,
                        tokenType = tokenType,
                        scope = scope
                    )
                }
                identityManager.storage.saveToken(newToken)
                true
            }
            is TokenRefreshResponse.Failure -> {
                // Failure and Error both leave the stored token as it was and make run return
                // false.
                Log.e("DisposableTokenRefreshe", "Error while refreshing the token. error: ${response.error} code: ${response.code}")
                false
            }
            is TokenRefreshResponse.Error -> {
                Log.e("DisposableTokenRefreshe", "Error while refreshing the token", response.exception)
                false
            }
        }
    }

}
