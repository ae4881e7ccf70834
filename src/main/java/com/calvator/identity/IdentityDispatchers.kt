/*
 * Supplies the coroutine dispatchers for CPU, I/O and main-thread work.
 */
package com.calvator.identity

import kotlinx.coroutines.CoroutineDispatcher

public interface IdentityDispatchers {

    public val default: CoroutineDispatcher

    public val io: CoroutineDispatcher

    public val main: CoroutineDispatcher
}
