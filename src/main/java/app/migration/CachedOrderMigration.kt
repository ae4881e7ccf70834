/*
 * Version 2 migration: when a cached order entry exists, it deletes that entry together with the
 * stored refresh token.
 */
package app.migration

import app.storage.PrefsStore

class CachedOrderMigration(private val prefManager: PrefsStore) : Migration {
    override val version: Int
        get() = 2

    override suspend fun migrate() {
        if (prefManager.contains("CACHED_ORDER")) {
            prefManager.remove("CACHED_ORDER")
            prefManager.remove("caching_user_manager_refresh_token")
        }
    }
}
