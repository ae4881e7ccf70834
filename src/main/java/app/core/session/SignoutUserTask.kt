/*
 * Performs local signout in a fixed order: the hook of each mini app runs first, then stored user
 * info is cleared, and then listeners are told of the logout.
 */
package app.core.session

import android.util.Log
import app.component.MiniAppComponents
import app.core.preferences.UserInfoRepository
import app.identity.UserSessionBroadcaster
import app.repository.factory.DispatcherProvider
import kotlinx.coroutines.withContext

class SignoutUserTask(
    private val miniAppProvider: MiniAppComponents,
    private val userSessionBroadcaster: UserSessionBroadcaster,
    private val userInfoRepository: UserInfoRepository,
    private val dispatchers: DispatcherProvider
){
    suspend fun logoutMiniApps() {
        // A failure in one mini app is logged and swallowed, so the remaining components and the
        // rest of signout still run.
        miniAppProvider.components.values.forEach {
            try {
                it.startupHook()
            } catch (throwable: Throwable) {
                Log.e(
                    "SettingsFragmentPresent",
                    "Failure on logout for ${it::class} miniapp",
                    throwable
                )
            }
        }
    }

    suspend fun signOutUser(): Unit = withContext(dispatchers.io) {
        logoutMiniApps()
        userInfoRepository.clear()
        userSessionBroadcaster.onLogout()
    }
}
