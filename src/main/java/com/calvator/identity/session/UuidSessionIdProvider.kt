package com.calvator.identity.session

import java.util.UUID

/**
 * Provides a session id generated once with [UUID.randomUUID] and kept in memory.
 */
class UuidSessionIdProvider: SessionIdProvider {

    /**
     * The default lazy mode is synchronized, so concurrent first calls share one UUID.
     */
    private val sessionIdLazy = lazy { UUID.randomUUID().toString() }

    override fun getSessionId(): String = sessionIdLazy.value
}
