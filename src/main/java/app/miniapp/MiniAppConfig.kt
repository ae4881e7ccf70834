package app.miniapp

import app.bootstrap.config.MiniAppAnalyticsConfig
import app.component.AppComponentFactory

open class MiniAppConfig : AppComponentFactory, AppComponentFactory.Factory2 {

    override fun getStartupInitializer(): MiniAppAnalyticsConfig {
        // Every flag is enabled except areAmplitudeEventsEnabled; subclasses can override this to
        // change them.
        return MiniAppAnalyticsConfig(areAtomicEventsEnabled = true,
                areSvEventsEnabled = true,
                areAmplitudeEventsEnabled = false,
                areCrashlyticsExceptionsEnabled = true,
                areTimberExceptionsEnabled = true,
                areFlutterExceptionsEnabled = true)
    }
}
