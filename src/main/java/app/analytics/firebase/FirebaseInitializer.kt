/*
 * Builds FirebaseOptions from the project config, starts the default Firebase app with them, then
 * turns analytics collection off and Crashlytics collection on. This setup runs at most once per
 * process, and only if Crashlytics is enabled.
 */
package app.analytics.firebase

import android.content.Context
import k.h.p.c.analytics.CrashReportingBridge
import k.h.p.c.analytics.FirebaseProjectConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Initializes Firebase from the given project config and enables Crashlytics collection.
 *
 * Firebase analytics collection is explicitly disabled.
 */
class FirebaseInitializer(
    private val crashlyticsEnabled: Boolean,
    private val firebaseProjectConfig: FirebaseProjectConfig
) : CrashReportingBridge {

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance. A second initializer therefore
         * never repeats the setup.
         */
        private var initialized = false
    }

    @Synchronized
    override fun initialize(context: Context) {
        if (!initialized && crashlyticsEnabled) {
            val options = with(firebaseProjectConfig) {
                FirebaseOptions.Builder().apply {
                    setApplicationId(googleAppId)
                    setApiKey(googleApiKey)
                    setDatabaseUrl(databaseUrl)
                    setStorageBucket(googleStorageBucket)
                    setProjectId(projectId)
                    setGcmSenderId(gcmDefaultSenderId)
                }.build()
            }

            // Runs before the getInstance calls below, which use the default Firebase app created
            // here.
            FirebaseApp.initializeApp(context, options)

            FirebaseAnalytics
                .getInstance(context)
                .setAnalyticsCollectionEnabled(false)
            FirebaseCrashlytics
                .getInstance()
                .setCrashlyticsCollectionEnabled(crashlyticsEnabled)
        }
        // Set even when crashlyticsEnabled is false. The first call therefore decides the outcome,
        // and every later call does nothing.
        initialized = true
    }
}
