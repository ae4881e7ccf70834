/*
 * Sets up experiment tooling at startup. It initializes Apptimize with the configured token. Only
 * when Firebase is enabled in the app config does it obtain the Remote Config provider and call
 * its init.
 */
package app.experiments.apptimize

import android.content.Context
import app.bootstrap.ContextInitializer
import app.bootstrap.config.ApplicationConfig
import app.experiment.factory.RemoteConfigExperimentProvider
import javax.inject.Provider

class AppExperimentsInitializer(
    private val context: Context,
    private val apptimize: ApptimizeProvider,
    private val firebaseRemoteConfig: Provider<RemoteConfigExperimentProvider>,
    private val providersConstants: ApptimizeToken,
    private val appconfig: ApplicationConfig,
) : ContextInitializer {

    private fun initApptimize(token: String) {
        apptimize.initialize(context, token)
    }

    private fun fetchRemoteConfig() {
        firebaseRemoteConfig.get().init()
    }

    override fun initialize(context: Context) {
        // The context passed to initialize is not used here; Apptimize receives the context given
        // to the constructor.
        initApptimize(providersConstants.apptimizeToken)
        if (appconfig.analytics.enableFirebase) {
            fetchRemoteConfig()
        }
    }
}
