/*
 * Logs the user out in a fixed order: disconnects the ticket chat session and initializes the chat
 * service, clears the stored user and auth state, then runs the state-clearing use case and a
 * guest login, each through runScope on the main dispatcher.
 */
package app.domain.user2

import app.cache.inject.UserManager
import app.chat.care.services.TicketSessionApi
import app.coroutines.DispatcherProvider
import app.ordertracking.chat.ChatService
import app.util.coroutines.runScope
import com.calvator.sdk.auth.AuthStateStorage
import timber.log.Timber

class LogoutUseCaseImpl(
    private val repository: UserManager,
    private val guestUserInteractor: UserStateOperation,
    private val clearUserStateUseCase: ClearUserStateUseCase,
    private val authStateStorage: AuthStateStorage,
    private val chatInitializer: TicketSessionApi,
    private val captainChatService: ChatService,
    private val dispatchers: DispatcherProvider
) : LogoutUseCase {

    override suspend fun run() {
        chatInitializer.disconnectUser()
        captainChatService.initialize()
        // 1. delete user locally
        repository.clearUser()
        authStateStorage.setState(null)

        // 2. clear the remaining user state
        runScope(dispatchers.mainDispatcher) {
            clearUserStateUseCase.run()
        }

        // 3. log in as new guest
        val guestUserResult = runScope(dispatchers.mainDispatcher) {
            guestUserInteractor.run()
        }
        // The guest result is only logged, so a Failure does not stop logout; the user stays
        // cleared with no guest stored.
        Timber.i("LogoutInteractor -> guest user result: $guestUserResult")
    }
}
