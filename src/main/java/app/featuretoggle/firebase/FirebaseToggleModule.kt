package app.featuretoggle.firebase

import app.core.util.AsyncInitialiser
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import featuretoggle.config.FeatureToggleConfig

public class FirebaseToggleModule(firebaseToggleInitializer: AsyncInitialiser) : FeatureToggleConfig {

    // Was a lazy built in init and thrown away; kept now, so it is created on first read.
    private val remoteConfig by lazy {
            // Uses the FirebaseApp registered under the name pay_sdk_firebase rather than the
            // default app.
            FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance("pay_sdk_firebase"))
        }

}
