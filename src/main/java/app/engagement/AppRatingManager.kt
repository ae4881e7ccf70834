/*
 * Decides when the app-rating prompt may appear by keeping a next-allowed timestamp that is read
 * from preferences once at construction and written back whenever it changes. postpone() moves it
 * seven days past the clock's current time. disable() sets it to Long.MAX_VALUE, so the strict
 * comparison in shouldShow() can never pass.
 */
package app.engagement

import app.bootstrap.config.ApplicationConfig
import app.storage.PrefsStore
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class AppRatingManager(private val applicationConfig: ApplicationConfig,
                       private val prefManager: PrefsStore,
                       private val clock: Clock = SystemClock
) : RatingPrompt {

    companion object {
        private const val RATING_INTERVAL_KEY = "PreferencesAppRatingManager_nextShownRatingTimestamp"
        private val RATING_INTERVAL_MS = TimeUnit.DAYS.toMillis(7)
    }

    /**
     * Starts at 0 when nothing is stored, so the prompt is due at once; assigning an unchanged
     * value skips the preference write.
     */
    private var nextShownMs by Delegates.observable(
            prefManager.getLong(RATING_INTERVAL_KEY, 0)) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            prefManager.putLong(RATING_INTERVAL_KEY, newValue)
        }
    }

    /**
     * Always false in superapp mode, whatever the stored timestamp.
     */
    override fun shouldShow(): Boolean = !applicationConfig.runningSuperapp && clock.now() > nextShownMs

    override fun postpone() {
        nextShownMs = clock.now() + RATING_INTERVAL_MS
    }

    override fun disable() {
        nextShownMs = Long.MAX_VALUE
    }

}
