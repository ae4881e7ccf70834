/*
 * Blocks the calling thread while the suspending token refresh runs in the given scope's context,
 * then returns the service's response.
 */
package com.calvator.auth.core.idp.tokenRefresh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TokenRefreshRequest(
    private val service: TokenRefreshService,
    private val coroutineScope: CoroutineScope
) {
    fun perform(parameters: TokenRefreshRequestParameters): TokenRefreshResponse = runBlocking {
        // A cancelled job in the scope makes withContext throw before the service is called.
        withContext(coroutineScope.coroutineContext) {
            service.requestTokenRefresh(parameters)
        }
    }
}
