package com.calvator.identity.session

/**
 * SessionIdProvider provides session id stored in memory.
 *
 * Session Id should be generated, cached in memory and should never change until process is dead.
 */
interface SessionIdProvider{
    /**
     * Returns the same value for the life of the process.
     */
    fun getSessionId(): String
}
