/*
 * Builds the two configuration objects used at startup from the calvator.environment system
 * property. createAppConfig maps that property to an Environment and bundles fixed analytics
 * switches and build info into an ApplicationConfig. createServiceConfig then takes that config
 * and a Context, picks keys by environment, and reads Firebase and Braze values from string
 * resources into InitializersConstants. The property is read once, when this object is first
 * initialized, so later changes to it have no effect.
 */
package app.res.strings

import android.content.Context
import k.h.p.c.analytics.FirebaseProjectConfig
import app.bootstrap.config.Analytics
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.BuildInfo
import app.bootstrap.config.Environment
import app.initializer.di.InitializersConstants
import app.analytics.sources.AnalyticsConfig
import app.experiments.apptimize.ApptimizeToken
import com.roundmenu.R

object AppConfigs {

    /**
     * The system property calvator.environment, "production" when unset, so createAppConfig yields
     * Environment.PRODUCTION; "override" selects OVERRIDE and any other value STAGING.
     */
    private val BUILD_ENV = System.getProperty("calvator.environment", "production")

    /** Whether the setting selects the override environment (the servers' stand-in on localhost). */
    @JvmStatic
    fun isOverride(): Boolean = BUILD_ENV == "override"

    /**
     * createServiceConfig passes one of these on as velnotecToken: productionKey for PRODUCTION
     * and stagingKey for every other environment.
     */
    private var productionKey = "YOUR_VELNOTEC_PRODUCTION_TOKEN"
    private var stagingKey = "YOUR_VELNOTEC_STAGING_TOKEN"
    /**
     * Passed unchanged to AnalyticsConfig as adjustKeySecret.
     */
    private val keyIds = longArrayOf(0, 0, 0, 0, 0)

    init {
        productionKey = "YOUR_VELNOTEC_PRODUCTION_TOKEN"
        stagingKey = "YOUR_VELNOTEC_STAGING_TOKEN"
    }

    /**
     * Maps BUILD_ENV to an Environment using exact, case-sensitive matches, so "Production" yields
     * STAGING; the analytics switches and build info are the same in every environment.
     */
    fun createAppConfig(): ApplicationConfig {
        val env = when (BUILD_ENV) {
            "production" -> Environment.PRODUCTION
            "override" -> Environment.OVERRIDE
            else -> Environment.STAGING
        }

        val analytics = Analytics(
            enableFirebase = true,
            enableAdjustSdk = true,
            enableAppboy = false,
            enableApptimize = true,
            enableCrashlytics = true,
            enableNewRelic = true,
        )

        // flavor carries the raw property text, so an unrecognised value such as "qa" appears here
        // while the environment is STAGING.
        val buildInfo = BuildInfo(
            debug = false,
            buildType = "release",
            flavor = BUILD_ENV,
            versionCode = 8268,
            versionName = "14.4.0",
        )

        return ApplicationConfig(
            environment = env,
            analytics = analytics,
            runningSuperapp = false,
            buildInfo = buildInfo,
        )
    }

    /**
     * Expects the ApplicationConfig from createAppConfig; only PRODUCTION is matched, so OVERRIDE
     * and STAGING both get the staging keys.
     */
    fun createServiceConfig(appConfig: ApplicationConfig, context: Context): InitializersConstants {

        val apptimizeToken = ApptimizeToken(
            apptimizeToken = when (appConfig.environment) {
                Environment.PRODUCTION -> "YOUR_APPTIMIZE_PRODUCTION_APP_KEY"
                else -> "YOUR_APPTIMIZE_STAGING_APP_KEY"
            }
        )

        // Read from the given Context's string resources on each call; the environment plays no
        // part in choosing them.
        val firebaseProject = FirebaseProjectConfig(
            webClientId = context.getString(R.string.default_web_client_id),
            databaseUrl = context.getString(R.string.firebase_database_url),
            gcmDefaultSenderId = context.getString(R.string.gcm_defaultSenderId),
            googleApiKey = context.getString(R.string.google_api_key),
            googleAppId = context.getString(R.string.google_app_id),
            googleCrashReportingApiKey = context.getString(R.string.google_crash_reporting_api_key),
            googleStorageBucket = context.getString(R.string.google_storage_bucket),
            projectId = context.getString(R.string.project_id)
        )

        val velnotecToken = when (appConfig.environment) {
            Environment.PRODUCTION -> productionKey
            else -> stagingKey
        }

        val analyticsConfiguration = AnalyticsConfig(
            adjustKeySecret = keyIds,
            adjustToken = "YOUR_ADJUST_APP_TOKEN",
            firebaseProjectConfig = firebaseProject,
            brazeToken = context.getString(R.string.com_appboy_api_key),
            velnotecToken = velnotecToken,
        )

        return InitializersConstants(
            experiments = apptimizeToken,
            analytics = analyticsConfiguration,
        )
    }
}
