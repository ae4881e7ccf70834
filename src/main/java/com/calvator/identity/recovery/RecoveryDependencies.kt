package com.calvator.identity.recovery

import com.calvator.identity.events.Analytics
import com.calvator.identity.session.SessionIdProvider

/**
 * Predefined dependencies to create password recovery.
 *
 * @property analytics Analytics instance used to report analytics events.
 * @property clientConfigProvider load default necessary client configs.
 * @property environmentProvider provide environment base url.
 * @property httpClientConfigProvider load http client specific config.
 * @property sessionIdProvider provides the session id.
 */
interface RecoveryDependencies {
    val analytics: Analytics
    /**
     * These are functions rather than values. PasswordRecoveryModule.create calls
     * clientConfigProvider only once, while building the module.
     */
    val clientConfigProvider: () -> ClientConfig
    val environmentProvider: () -> RecoveryEnvironment
    val httpClientConfigProvider: () -> HttpClientConfig
    val sessionIdProvider: SessionIdProvider
}
