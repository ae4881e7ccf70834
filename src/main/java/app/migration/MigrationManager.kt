package app.migration

import timber.log.Timber

class MigrationManager(
    private val appInfo: AppVersionProvider, vararg migrationsArg: Migration
) : Migratable {

    /**
     * Sorted once, so migrations apply in ascending version order.
     */
    private val migrations = migrationsArg.sortedArray()

    override suspend fun migrate() {
        val versionState = appInfo.versionState
        if (!versionState.isUpgrade) return

        // The stored version is already applied, so the run starts one version above it.
        val fromVersion = versionState.lastStoredVersion + 1
        val toVersion = versionState.currentVersion

        migrations.forEach {
            // With this check applying each migration will accomplished once
            if (it.version >= fromVersion && it.version <= toVersion) {
                it.migrate()
                // Saved after each step, so a failure partway resumes after the last completed
                // migration.
                versionState.lastStoredVersion = it.version
                Timber.i("Migration to v-${it.version} is completed")
            }
        }

//        Using in case of skipping a version or applying all migrations
        versionState.lastStoredVersion = toVersion
    }
}
