/*
 * Lets a blocking caller run the suspending token migration: the calling thread waits while the
 * service call runs in the given scope's context.
 */
package com.calvator.auth.core.idp.migrate

import com.calvator.auth.core.idp.token.TokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal class MigrateTokenRequest(
    private val service: MigrateTokenService,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun perform(parameters: MigrateTokenRequestParameters): TokenResponse = runBlocking {
        return@runBlocking withContext(coroutineScope.coroutineContext) {
            service.migrateToken(parameters)
        }
    }
}
