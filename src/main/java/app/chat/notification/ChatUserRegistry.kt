package app.chat.notification

import app.push.PushMessage

/**
 * registerUser and fetchUser suspend, so they must be called from a coroutine.
 */
interface ChatUserRegistry {

  suspend fun registerUser(userId: String = "")

  suspend fun fetchUser()

  fun setEventListener(pushMessage: PushMessage)
}
