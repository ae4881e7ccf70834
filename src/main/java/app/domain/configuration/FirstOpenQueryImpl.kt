/*
 * Reads the first-open flag from preferences, and a missing entry counts as true.
 */
package app.domain.configuration

import app.storage.PrefsStore

class FirstOpenQueryImpl(
    private val prefManager: PrefsStore
): FirstOpenQuery {

    override suspend fun run(): FirstOpenQuery.Result = FirstOpenQuery.Result(
        prefManager.getBoolean("isFirstOpen", true)
    )
}
