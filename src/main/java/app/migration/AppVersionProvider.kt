/*
 * Describes the stored and current app version and derives whether an upgrade happened.
 */
package app.migration

interface AppVersionProvider {
    val versionState: AppVersionState

    interface AppVersionState {
        var lastStoredVersion: Int
        val currentVersion: Int
        val isUpgrade: Boolean
            get() = currentVersion > lastStoredVersion
    }
}
