package com.calvator.identity.recovery

import kotlinx.coroutines.CoroutineScope

/**
 * Config providers that are handed to password recovery through [RecoveryDependencies].
 *
 * @property appVersion Current application version provider.
 * @property language Language provider.
 * @property clientIdProvider Provider that returns client-specific identifier.
 * @property deviceIdProvider Device identifier provider.
 * @property coroutineScopeProvider Coroutine scope provider.
 */
public data class ClientConfig(val appVersion: () -> String,
                               val language: () -> String,
                               val clientIdProvider: () -> String,
                               val deviceIdProvider: (  () -> String )? = null,
                               val coroutineScopeProvider: (() -> CoroutineScope)? = null)
