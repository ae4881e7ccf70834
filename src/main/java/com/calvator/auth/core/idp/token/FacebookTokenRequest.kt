/*
 * Blocks the calling thread while service.requestToken runs in the given scope's context, then
 * returns its TokenResponse or rethrows its failure.
 */
package com.calvator.auth.core.idp.token

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FacebookTokenRequest(private val service: FacebookTokenService, private val coroutineScope: CoroutineScope) {

    fun perform(body: FacebookTokenRequestParameters): TokenResponse {
        return runBlocking {
            withContext(coroutineScope.coroutineContext) {
                service.requestToken(body)
            }
        }
    }
}
