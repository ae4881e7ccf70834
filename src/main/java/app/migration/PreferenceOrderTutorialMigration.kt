/*
 * Version 3 migration that removes the order tutorial's tooltip flag from preferences if it is
 * present.
 */
package app.migration

import app.storage.PrefsStore

class PreferenceOrderTutorialMigration(private val prefManager: PrefsStore) : Migration {
    override val version: Int
        get() = 3

    override suspend fun migrate() {
        if (prefManager.contains("PreferenceOrderTutorialHandler_showTooltip")) {
            prefManager.remove("PreferenceOrderTutorialHandler_showTooltip")
        }
    }
}
