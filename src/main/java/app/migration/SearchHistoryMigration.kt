/*
 * Version 4 migration that moves the single search history string under the food category's own
 * key.
 */
package app.migration

import app.storage.PrefsStore
import app.order.types.StoreCategory

class SearchHistoryMigration(private val prefManager: PrefsStore) : Migration {
    override val version: Int
        get() = 4

    override suspend fun migrate() {
        // Migrate old version history to food section
        if (prefManager.contains("SEARCH_HISTORY")) {
            val foodHistoryKey = "SEARCH_HISTORY_" + StoreCategory.FOOD.key
            // A null stored value copies nothing, but the old key is still removed.
            prefManager.getString("SEARCH_HISTORY", null)
                ?.let { prefManager.putString(foodHistoryKey, it) }
            prefManager.remove("SEARCH_HISTORY")
        }
    }
}
