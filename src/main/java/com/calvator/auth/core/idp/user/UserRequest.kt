/*
 * Runs the suspending saveUser call synchronously: runBlocking blocks the calling thread until the
 * service returns, and the call runs in the given scope's context.
 */
package com.calvator.auth.core.idp.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UserRequest(
    private val service: UserService,
    private val coroutineScope: CoroutineScope
) {
    @Throws(InterruptedException::class)
    fun perform(parameters: UserParameters): UserResponse =
        runBlocking {
            withContext(coroutineScope.coroutineContext) {
                service.saveUser(parameters)
            }
        }
}
