package com.calvator.identity.recovery

import app.analytics.NoOpAnalytics
import com.calvator.identity.events.Analytics
import com.calvator.identity.session.SessionIdProvider
import com.calvator.identity.session.UuidSessionIdProvider

/**
 * Predefined dependencies to create password recovery.
 *
 * @property clientConfigProvider load default necessary client configs.
 * @property httpClientConfigProvider load http client specific config.
 * @property environmentProvider provide environment base url.
 * @property analytics Analytics instance used to report analytics events.
 */
data class RecoveryDependenciesImpl(override val clientConfigProvider: () -> ClientConfig,
                                    override val httpClientConfigProvider: () -> HttpClientConfig,
                                    override val environmentProvider: () -> RecoveryEnvironment,
                                    override val analytics: Analytics = NoOpAnalytics(),
                                    override val sessionIdProvider: SessionIdProvider = UuidSessionIdProvider()): RecoveryDependencies
