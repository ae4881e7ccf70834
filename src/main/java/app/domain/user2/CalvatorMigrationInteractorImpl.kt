/*
 * Removes the auth state key from calvatorPrefManager at most once, on a first open, and reports
 * whether it did. The flag in prefManager defaults to true when unset and is written false after
 * clearing, so any later run returns false. The first-open query runs on asyncIO and is awaited
 * before the decision.
 */
package app.domain.user2

import android.annotation.SuppressLint
import app.domain.configuration.FirstOpenQuery
import app.order.tracking.asyncIO
import app.storage.PrefsStore
import timber.log.Timber

internal class CalvatorMigrationInteractorImpl(
    private val isFirstOpenInteractor: FirstOpenQuery,
    private val prefManager: PrefsStore,
    private val calvatorPrefManager: PrefsStore

) : CalvatorMigrationInteractor {

    @SuppressLint("ApplySharedPref")
    override suspend fun run(): Boolean {
        val shouldRunMigrationClearing =
            prefManager.getBoolean(CALVATOR_MIGRATION_CLEARING_FLAG, true)
        val isFirstOpen = asyncIO { isFirstOpenInteractor.run() }.await()

        // Both conditions must hold, so an unset flag on a non-first open returns false and does
        // not write the flag.
        return if (shouldRunMigrationClearing && isFirstOpen.isFirstOpen) {
            calvatorPrefManager.remove(KEY_APP_AUTH_STATE)
            prefManager.putBoolean(CALVATOR_MIGRATION_CLEARING_FLAG, false)

            Timber.d("CalvatorMigrationInteractor -> Cleared AuthStateManager's state...")
            true
        } else {
            Timber.d("CalvatorMigrationInteractor -> Nothing to clear, moving on...")
            false
        }
    }

    companion object {
        const val KEY_APP_AUTH_STATE = "state"
        const val CALVATOR_MIGRATION_CLEARING_FLAG = "SHOULD_RUN_MIGRATION_CLEARING"
    }
}
