package app.experiment.factory

import android.util.Log
import app.bootstrap.config.ApplicationConfig
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Fetches and activates Firebase Remote Config and signals each successful refresh on [refreshChannel].
 */
class RefreshFirebaseRemoteConfigHelper constructor(
    appConfig: ApplicationConfig
) {
    private val debugLogging = appConfig.buildInfo.debug
    /**
     * Conflated: unread signals collapse into one, and a new subscriber sees only the latest.
     */
    val refreshChannel = ConflatedBroadcastChannel<Unit>()
    private val job = Job()

    suspend fun awaitRefresh() {
        // Only refreshes already running when this is called are awaited. One started afterwards
        // is not.
        job.children.forEach { child ->
            // wait for each running refresh to finish
            child.join()
        }
    }

    suspend fun refresh(forceRefresh: Boolean = false) {
        // Adding job makes this block its child, which lets awaitRefresh find it.
        withContext(Dispatchers.Default + job) {
            // Zero makes Firebase fetch regardless of its cache. Otherwise values up to 3 hours
            // (10800 seconds) old are reused.
            val cacheExpiration = if (forceRefresh) {
                0L
            } else {
                cacheExpirationSeconds
            }
            // Fetch or activate failures are swallowed, and listeners are signalled only on
            // success.
            val activated = runCatching {
                fetchAndActivate(cacheExpiration)
            }
            if (activated.isSuccess) {
                refreshChannel.send(Unit)
            }
        }
    }

    /**
     * Fetches the remote config with the given cache expiration and activates the fetched values.
     */
    suspend fun fetchAndActivate(
        cacheExpiration: Long
    ) {
        val remoteConfig = Firebase.remoteConfig
        if (debugLogging) {
            Log.d("Experiments", "Refreshing experiments for Firebase RemoteConfig")
        }
        remoteConfig.fetch(cacheExpiration).await()
        remoteConfig.activate().await()
    }

    companion object {
        private val cacheExpirationSeconds = TimeUnit.HOURS.toSeconds(3L)

        /**
         * The minimum fetch interval set on Remote Config: the same 3 hours a normal refresh
         * reuses cached values for.
         */
        fun fetchIntervalSeconds(): Long = cacheExpirationSeconds
    }
}
