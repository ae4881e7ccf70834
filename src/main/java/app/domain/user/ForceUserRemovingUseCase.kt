/*
 * Listens on the main dispatcher for auth events and clears the user held by the user manager on
 * each logout; other events are ignored.
 */
package app.domain.user

import app.auth.AuthEvent
import app.auth.AuthEventSource
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import kotlinx.coroutines.channels.consumeEach

class ForceUserRemovingUseCase(
    private val userRepository: UserManager,
    private val loginStateListener: AuthEventSource,
    private val dispatchers: DispatcherProvider
) : Action {

  override fun run() {
    launchScope(dispatchers.mainDispatcher) {
      // consumeEach suspends until the channel closes, then cancels it.
      loginStateListener.events.consumeEach {
        if (it == AuthEvent.LOGOUT_EVENT) {
          userRepository.clearUser()
        }
      }
    }
  }
}
