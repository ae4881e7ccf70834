package app.miniapp

import app.bootstrap.config.MiniAppAnalyticsConfig
import app.component.AppComponentFactory

abstract class MiniAppConfig : AppComponentFactory, AppComponentFactory.Provider {

    override val startupInitializer: MiniAppAnalyticsConfig get() {
        // Every flag is enabled except the two Adjust ones; subclasses can override this to
        // change them.
        return MiniAppAnalyticsConfig(enableFirebase = true,
                enableAppboy = true,
                enableAdjustSdk = false,
                enableCrashlytics = true,
                enableNewRelic = true,
                enableApptimize = true)
    }
}
