package app.config.firebase

import androidx.annotation.StringRes

/**
 * The pay SDK's Firebase project, given as string resource ids (DebugFirebaseConfig,
 * ProdFirebaseConfig); the toggle initializer reads them to start the named Firebase app.
 */
public open class FirebaseConfig(
    @StringRes val appId: Int,
    @StringRes val apiKey: Int,
    @StringRes val databaseUrl: Int,
    @StringRes val storageBucket: Int,
    @StringRes val projectId: Int,
    @StringRes val gaTrackingId: Int,
)
