/*
 * Makes sure the identity session's account is registered as a user, first refetching the session
 * token if its expiry time has passed. If the stored user is already of type USER, only its token
 * is replaced from the session. Otherwise a one-shot listener on the login manager's result stream
 * is set up, didLogin is called, and the listener's result decides success or failure. On success,
 * the auth state storage is refreshed with the session's refresh token.
 */
package app.discover

import app.auth.IdpSession
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.domain.managers.CpsLoginManager
import app.user.model.Token
import app.user.model.UserType
import app.util.coroutines.asyncScope
import app.util.coroutines.runScope
import com.calvator.sdk.auth.AuthStateStorage
import com.calvator.sdk.auth.token.TokenRefresher
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class CreateUserFromSuperAppUseCaseImpl(
	private val identityAgent: IdpSession,
	private val cpsLoginManager: CpsLoginManager,
	private val userRepository: UserManager,
	private val dispatchers: DispatcherProvider,
	private val authStateStorage: AuthStateStorage,
) : CreateUserFromSuperAppUseCase {

	override suspend fun run(): Result<Unit> {

        if (isTokenExpired()) {
            identityAgent.fetchToken()
        }

        // A null user or any other user type goes on to the full login path below.
        if (userRepository.getUser()?.getUserType() == UserType.USER) {
            userRepository.updateToken(
                Token(identityAgent.token.accessToken,identityAgent.token.refreshToken,identityAgent.storage.tokenExpirationTime)
            )
            return Result.success(Unit)
        }

        // Set up before didLogin is called below. take(1) lets only the first emitted result
        // resume the continuation, because resuming a continuation twice throws.
        val loginResult = asyncScope(dispatchers.defaultDispatcher) {
            suspendCoroutine { continuation ->
                cpsLoginManager.loginResults.take(1).subscribe({
                    continuation.resume(it)
                }, { error ->
                    Timber.e(error)
                    // A stream error becomes an unsuccessful result, so the await below leads to
                    // the failure return instead of throwing.
                    continuation.resume(CpsLoginManager.Result(false, false))
                })
            }
        }

        cpsLoginManager.didLogin(identityAgent.token.accessToken,identityAgent.token.refreshToken,identityAgent.storage.tokenExpirationTime)

        // Suspends until the listener above resumes with a result.
        val result = loginResult.await()

        if (result.success.not()) {
            return Result.failure(IllegalStateException("SuperApp user can't be created"))
        }

        // The sign-in SDK's storage, which the pay SDK reads, takes its token endpoint's tokens
        // (ID token included) for the same account.
        runScope(dispatchers.defaultDispatcher) { TokenRefresher(authStateStorage).refreshToken(identityAgent.token.refreshToken) }

        return Result.success(Unit)
    }

    private fun isTokenExpired(): Boolean {
        // Both sides are epoch milliseconds, and equality counts as expired: with an expiration
        // time of 1000 and the clock at 1000, this returns true.
        return System.currentTimeMillis() >= identityAgent.storage.tokenExpirationTime
    }

}
