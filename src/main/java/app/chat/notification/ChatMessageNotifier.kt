/*
 * Declares the single operation a chat notifier implements: showing one message.
 */
package app.chat.notification

import chat.notification.NotificationMessage

interface ChatMessageNotifier {

  fun showMessage(msg: NotificationMessage)
}
