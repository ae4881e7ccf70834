/*
 * Syncs the stored user to the user tracker. A guest only has its recorded id removed, and a
 * missing user ends the run. Any other user has its id saved under USER_ID_UPDATED_IN_BRAZE and
 * its attributes pushed, and its advertising id is sent only when the lookup succeeds. Every
 * exception is logged and swallowed, so run never throws.
 */
package app.domain.tracking

import app.cache.inject.UserManager
import app.engagement.AppboyUserTracker
import app.order.tracking.asyncDefault
import app.storage.PrefsStore
import app.user.model.UserType
import timber.log.Timber

internal class UpdateBrazeUserAttributesInteractorImpl(
    private val userRepository: UserManager,
    private val getAdIdInteractor: AdIdProvider,
    private val prefManager: PrefsStore,
    private val brazeUserAttributesManager: AppboyUserTracker
) : UpdateBrazeUserAttributesInteractor {

    override suspend fun run() {
        try {
            val userToBeLoggedOut = userRepository.getUser()
            if (userToBeLoggedOut?.getUserType() == UserType.GUEST) {
                prefManager.remove(USER_ID_UPDATED_IN_BRAZE)
                return
            }

            val user = userToBeLoggedOut ?: return
            // The id is written before updateUser, so it stays recorded even if that call or the
            // ad id lookup throws.
            prefManager.putString(USER_ID_UPDATED_IN_BRAZE, user.id)

            brazeUserAttributesManager.updateUser(user)

            val adId = asyncDefault {
                getAdIdInteractor.run()
            }.await()

            if (adId is AdIdProvider.Result.Success) brazeUserAttributesManager.setAdvertisingId(adId.id)

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        internal const val USER_ID_UPDATED_IN_BRAZE = "attributes_set_for_user_id"
    }
}
