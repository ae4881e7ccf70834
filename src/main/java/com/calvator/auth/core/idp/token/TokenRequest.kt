/*
 * Lets non-suspending callers obtain a token by blocking the current thread until
 * TokenService.requestToken finishes.
 */
package com.calvator.auth.core.idp.token

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The request used for token creating.
 */
internal class TokenRequest(
    private val service: TokenService,
    private val coroutineScope: CoroutineScope
) {

    fun perform(body: TokenRequestParameters): TokenResponse {
        return runBlocking {
            // The request runs in the given scope's context, for example its dispatcher, while
            // runBlocking holds the caller's thread.
            withContext(context = coroutineScope.coroutineContext) {
                service.requestToken(params = body)
            }
        }
    }
}
