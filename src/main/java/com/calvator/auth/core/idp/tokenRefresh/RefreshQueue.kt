/*
 * Shares one token refresh request among all callers that arrive while it is still running.
 * retainRefreshJobAsync returns the active job, or builds a lazy one with a watcher that saves the
 * new token or reports a 401. It stores that job in refreshJob and only then starts it.
 */
package com.calvator.auth.core.idp.tokenRefresh

import app.either.left
import com.calvator.auth.core.idp.events.getTokenRefreshErrorEvent
import com.calvator.auth.core.idp.events.tokenRefreshEvent
import com.calvator.auth.core.idp.events.tokenRefreshSuccessEvent
import com.calvator.auth.core.idp.storage.IdpStorage
import com.calvator.auth.core.idp.token.Token
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshResponse.Failure
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshResponse.Success
import com.calvator.identity.events.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Suppress("EXPERIMENTAL_API_USAGE")
class RefreshQueue(private val idpStorage: IdpStorage,
                            private val tokenRefreshService: TokenRefreshService,
                            private val coroutineScope: CoroutineScope,
                            private val analytics: Analytics) {

    @Volatile
    private var refreshJob: Deferred<TokenRefreshResponse>? = null

    /**
     * LAZY start means nothing runs, not even the analytics event, until retainRefreshJobAsync
     * calls start().
     */
    private fun lazyRefreshAsync(refreshToken: String): Deferred<TokenRefreshResponse> =
        coroutineScope.async(start = CoroutineStart.LAZY) {
            analytics.logEvent(tokenRefreshEvent)
            val parameters = TokenRefreshRequestParameters(
                    response_type = "token", grant_type = "refresh_token",
                    refresh_token = refreshToken)
            tokenRefreshService.requestTokenRefresh(parameters)
        }

    @Synchronized
    fun retainRefreshJobAsync(token: Token, onRefreshFailed: () -> Unit): Deferred<TokenRefreshResponse> {
        // A completed job is no longer active, so a finished refresh is never reused and the next
        // call sends a new request.
        refreshJob?.let {
            if (it.isActive) return it
        }
        // Only the caller that creates the job supplies the onRefreshFailed that runs; callbacks
        // from callers who join an active job are ignored.
        return lazyRefreshAsync(token.refreshToken).also {
            coroutineScope.launch {
                val refreshResponse = it.await()
                if (refreshResponse is Success) {
                    saveRefreshedToken(token, refreshResponse.data)
                    analytics.logEvent(tokenRefreshSuccessEvent)
                } else if (refreshResponse is Failure && refreshResponse.code == HttpStatus.AUTH_ERROR) {
                    onRefreshFailed()
                    analytics.logEvent(getTokenRefreshErrorEvent(left(refreshResponse.error)))
                }
            }
            refreshJob = it
            // Started once refreshJob holds it; until it completes, later callers get this job.
            it.start()
        }
    }

    /**
     * Keeps every other field of the stored Token and replaces only the five values the refresh
     * returned.
     */
    private fun saveRefreshedToken(token: Token, refreshedToken: RefreshToken) {
        idpStorage.saveToken(token.copy(
            accessToken = refreshedToken.accessToken,
            expiresIn = refreshedToken.expiresIn,
            refreshToken = refreshedToken.refreshToken,
            tokenType = refreshedToken.tokenType, scope = refreshedToken.scope)
        )
    }

    suspend fun requestNewToken(token: Token,
                                onRefreshFailed: () -> Unit): TokenRefreshResponse =
            retainRefreshJobAsync(token, onRefreshFailed).await()
}
