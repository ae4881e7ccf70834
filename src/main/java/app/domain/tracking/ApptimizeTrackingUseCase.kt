/*
 * Each run copies the experiment info's name and value into two Firebase Analytics user
 * properties, overwriting earlier values.
 */
package app.domain.tracking

import android.annotation.SuppressLint
import app.apptimize.ExperimentInfo
import com.google.firebase.analytics.FirebaseAnalytics

class ApptimizeTrackingUseCase(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val apptimizeDiffVersionProxy: ExperimentInfo
) : TrackingUseCase {

    /**
     * The lint suppression only silences the Range check and has no effect at runtime.
     */
    @SuppressLint("Range")
    override suspend fun run() {
        val key = "ApptimizeExperimentVariant"
        val name: String = apptimizeDiffVersionProxy.name
        firebaseAnalytics.setUserProperty(key, name)
        firebaseAnalytics.setUserProperty("ApptimizeFeatureFlag", apptimizeDiffVersionProxy.value)
    }

    companion object
}
