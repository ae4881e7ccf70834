/*
 * Keeps the last migrated app version in preferences, plus an in-memory copy so that preferences
 * are read only on first access. Setting a value writes it to both places.
 */
package app.migration

import app.storage.PrefsStore
import timber.log.Timber

internal class PreferenceAppVersionState(
    private val newInstall: Boolean, private val prefManager: PrefsStore
) : AppVersionProvider.AppVersionState {
    /**
     * -1 marks that preferences have not been read yet.
     */
    private var cachedVersion = -1

    override var lastStoredVersion: Int
        get() = cachedVersion.takeIf {
            it != -1
        } ?: prefManager.run {
            // A missing key is seeded and saved. A fresh install starts at currentVersion, so
            // there is no upgrade, while an existing install starts at 0, so migrations 1 to 4 are
            // pending.
            cachedVersion = if (!contains(LAST_STORED_VERSION_KEY)) (if (newInstall) {
                currentVersion
            } else {
                0
            }).also { value -> putInt(LAST_STORED_VERSION_KEY, value) }
            else getInt(LAST_STORED_VERSION_KEY, currentVersion)
            cachedVersion
        }
        set(value) {
            val oldVersion = cachedVersion
            // Re-setting the same value skips the write and the log.
            if (value == oldVersion) return
            cachedVersion = value
            prefManager.putInt(LAST_STORED_VERSION_KEY, value)

            Timber.i("Version is updated from $oldVersion to $value")
        }

    override val currentVersion: Int
        get() = 4

    companion object {
        private const val LAST_STORED_VERSION_KEY = "AppVersion_lastStored"
    }
}
