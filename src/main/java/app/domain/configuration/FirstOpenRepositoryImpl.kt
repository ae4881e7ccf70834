/*
 * Each run stores false under isFirstOpen and always returns true.
 */
package app.domain.configuration

import app.storage.PrefsStore

class FirstOpenRepositoryImpl(
    private val prefManager: PrefsStore
) : FirstOpenRepository {
    override suspend fun run(): Boolean {
        prefManager.putBoolean("isFirstOpen", false)
        return true
    }
}
