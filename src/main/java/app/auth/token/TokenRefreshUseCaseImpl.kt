/*
 * Refreshes the stored user token under a lock and picks the path by user type. Guest users go
 * through the REST refresh endpoint. USER accounts go either through the identity session, when
 * runningSuperapp is set, or through the SDK's TokenRefresher, whose result is read back from
 * AuthStateStorage. Every successful path writes the new token into UserManager. Some failure
 * paths expire the stored token there, while others only log.
 */
package app.auth.token

import app.auth.IdpSession
import app.bootstrap.config.ApplicationConfig
import app.cache.inject.UserManager
import app.network.api.TokenApi
import app.user.model.Token
import app.user.model.UserType
import com.calvator.sdk.auth.AuthState
import com.calvator.sdk.auth.AuthStateStorage
import com.calvator.sdk.auth.token.TokenRefresher
import org.json.JSONException
import timber.log.Timber

class TokenRefreshUseCaseImpl(
    private val refreshApi: TokenApi,
    private val identityAgent: IdpSession,
    private val userRepository: UserManager,
    private val applicationConfig: ApplicationConfig,
    private val authStateStorage: AuthStateStorage
) : TokenRefreshUseCase {

    /**
     * Synchronized so that concurrent callers refresh one at a time.
     */
    @Synchronized
    override fun refresh(threshold: Int) {
        // The expiry is checked again inside the lock. A caller that waited while another thread
        // refreshed now sees a fresh token and returns without a second network call.
        if (!userRepository.isTokenExpired(threshold)) return

        // A null user, or any other user type, leaves the token untouched.
        when (userRepository.getUser()?.getUserType()) {
            UserType.GUEST -> refreshGuestToken(userRepository.getRefreshToken())
            UserType.USER -> refreshCalvatorToken(userRepository.getRefreshToken())
            else -> Unit
        }
    }

    private fun refreshCalvatorToken(refreshToken: String?) {
        // A missing refresh token is logged, but the stored token is not expired.
        if (refreshToken == null) {
            Timber.e(IllegalStateException("Refresh calvator token is null"))
            return
        }

        // This branch has no try/catch, so any exception from fetchToken or from the token reads
        // reaches the caller of refresh.
        if (applicationConfig.runningSuperapp) {
            Timber.d("refreshCalvatorToken() -> Posting refresh token to SuperApp...")
            identityAgent.fetchToken()
            Timber.d("refreshCalvatorToken() -> Got new token back, updating in User Repo")
            // The access and refresh tokens come from identityAgent.token, while the expiry comes
            // from identityAgent.storage.
            userRepository.updateToken(
                token = Token(
                    accessToken = identityAgent.token.accessToken,
                    refreshToken = identityAgent.token.refreshToken,
                    expireAt = identityAgent.storage.tokenExpirationTime
                )
            )
        } else {
            try {
                // A new TokenRefresher is built on each call around the shared authStateStorage.
                val refresher = TokenRefresher(authStateStorage)
                Timber.d("refreshCalvatorToken() -> Posting refresh token to CPS...")
                refresher.refreshToken(refreshToken)
                Timber.d("refreshCalvatorToken() -> Got new token back, updating in User Repo")
                // The refreshed credentials are read back from authStateStorage, not from the
                // refresher call. A null state expires the stored token.
                with(authStateStorage.getState()) {
                    when {
                        this != null -> updateTokenFromAuthState(this)
                        else -> {
                            Timber.e(IllegalStateException("Auth state is null"))
                            userRepository.expireToken()
                        }
                    }
                }
                Timber.d("refreshCalvatorToken() -> Done!")
            } catch (e: JSONException) {
                Timber.e(e, "refreshCalvatorToken() -> Failed parsing of token response")
            } catch (e: Exception) {
                Timber.e(e, "refreshCalvatorToken() -> Couldn't refresh token due to:")
            }
        }
    }

    private fun refreshGuestToken(refreshToken: String?) {
        if (refreshToken == null) {
            Timber.e(IllegalStateException("Refresh guest token is null"))
            return
        }

        try {
            // execute() runs the call synchronously on the calling thread.
            with(refreshApi.refreshToken(refreshToken).execute()) {
                val updatedUser = body()
                // A non-2xx response or an empty body only logs the HTTP code and error body at
                // info level. The stored token is neither changed nor expired.
                if (isSuccessful && updatedUser != null) {
                    val token = updatedUser.token
                    if (token != null) {
                        userRepository.updateToken(token)
                    } else {
                        Timber.e(IllegalArgumentException("User doesn't have a token"))
                    }
                } else {
                    Timber.i(
                        "The error happened during guest user refresh token (Code=${code()}): ${errorBody()?.string()}"
                    )
                }
            }
        } catch (ex: Throwable) {
            // Any Throwable, network errors included, is swallowed here, so the caller carries on
            // with the existing token.
            Timber.e(ex, "The error happened during guest user refresh token")
        }
    }

    /**
     * Stores the AuthState token only when it has both a refresh token and a non-empty access
     * token. Otherwise it expires the stored token; for example, an empty accessToken with a
     * present refreshToken still expires it.
     */
    private fun updateTokenFromAuthState(result: AuthState) {
        val refreshToken = result.refreshToken
        if (refreshToken != null) {
            if (result.accessToken.isNotEmpty()) {
                userRepository.updateToken(
                    Token(
                        accessToken = result.accessToken,
                        refreshToken = refreshToken,
                        expireAt = result.expiresAt
                    )
                )
            } else {
                userRepository.expireToken()
                Timber.e(IllegalStateException("Access token is empty"))
            }
        } else {
            userRepository.expireToken()
            Timber.e(IllegalStateException("Refresh token is null"))
        }
    }

}
