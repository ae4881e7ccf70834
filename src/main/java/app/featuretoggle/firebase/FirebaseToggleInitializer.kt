package app.featuretoggle.firebase

import android.content.Context
import app.config.firebase.FirebaseConfig
import app.core.util.AsyncInitialiser
import app.featuretoggle.api.ToggleMarker as FeatureToggleObserver
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * Started by SdkInitializer (under the name FEATURE_TOGGLE_INITIALIZER), it registers the Firebase
 * app "pay_sdk_firebase" from the given config, whose fields are string resource ids.
 * FirebaseToggleModule reads remote config from it.
 */
class FirebaseToggleInitializer(
    private val context: Context,
    private val config: FirebaseConfig
) : AsyncInitialiser(), FeatureToggleObserver {

    override fun initialise() {
        // Registered once per process; a second start finds the named app and does nothing.
        if (FirebaseApp.getApps(context).any { it.name == APP_NAME }) return
        val options = with(config) {
            FirebaseOptions.Builder()
                .setApplicationId(context.getString(appId))
                .setApiKey(context.getString(apiKey))
                .setDatabaseUrl(context.getString(databaseUrl))
                .setStorageBucket(context.getString(storageBucket))
                .setProjectId(context.getString(projectId))
                .build()
        }
        FirebaseApp.initializeApp(context, options, APP_NAME)
    }

    companion object {
        const val APP_NAME = "pay_sdk_firebase"
    }
}
