/*
 * Receives push callbacks under the CalvatorNow mini-app key and forwards them to the chat user
 * registry; token registration runs in a scope on the main dispatcher, while messages are handled
 * synchronously.
 */
package app.push2

import app.chat.notification.ChatUserRegistry
import app.miniapp2.MiniApp
import app.push.PushCallback
import app.push.PushMessage
import app.util.coroutines.launchScope
import app.coroutines.DispatcherProvider

class NowPushRecipient(
  private val pushController: ChatUserRegistry,
  private val dispatchers: DispatcherProvider,
) : PushCallback {
  override val brandName = MiniApp.CalvatorNow.key

  override fun onToken(token: String) {
    // Registration is launched rather than called directly, so onToken returns before the registry
    // finishes.
    launchScope(dispatchers.mainDispatcher) { pushController.registerUser(token) }
  }

  override fun onMessage(pushMessage: PushMessage) {
    pushController.handlePushMessage(pushMessage)
  }
}
