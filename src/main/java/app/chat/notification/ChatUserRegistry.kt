package app.chat.notification

import app.push.PushMessage

/**
 * registerUser and unregisterUser suspend, so they must be called from a coroutine.
 */
interface ChatUserRegistry {

  suspend fun registerUser(userId: String = "")

  suspend fun unregisterUser()

  fun handlePushMessage(pushMessage: PushMessage)
}
