/*
 * Holds the application config together with a startup component for each mini app.
 */
package app.core.service2

import app.bootstrap.config.ApplicationConfig
import app.component.AppStartupComponent
import app.miniapp2.MiniApp

class MiniAppsConfig(
    val applicationConfig: ApplicationConfig,
    val miniApps: Map<MiniApp, @JvmSuppressWildcards AppStartupComponent>,
)
