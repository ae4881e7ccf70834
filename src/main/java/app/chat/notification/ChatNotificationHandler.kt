/*
 * Posts a system notification for each chat message and keeps every shown message in memory per
 * channel, so the notification displays that channel's whole conversation. showMessage first
 * stores the message. It then builds the notification with a content intent from the
 * PendingIntentFactory and attaches the conversation style. Finally it posts the notification
 * under an id derived from the channel id. Nothing in the class removes stored messages.
 */
package app.chat.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import app.res.drawable.Colors
import app.res.drawable.DrawableIds
import chat.notification.NotificationMessage
import chat.notification.PendingIntentFactory
import timber.log.Timber

class ChatNotificationHandler(
  private val context: Context,
  private val notificationHandler: PendingIntentFactory
) : ChatMessageNotifier {

  /**
   * Lists keep arrival order and duplicates, since storeMessage appends without any check.
   */
  private val messagesByChannel: MutableMap<String, MutableList<NotificationMessage>> = HashMap()

  override fun showMessage(msg: NotificationMessage) {
    // Storing first guarantees the channel's list is non-empty when the style is built below, so
    // even a channel's first message gets a conversation style.
    storeMessage(msg)

    val notificationBuilder = NotificationCompat
        .Builder(context, "CHANNEL_CHAT")
        .setSmallIcon(DrawableIds.ic_notif_wink)
        .setContentTitle(msg.senderName)
        .setContentText(msg.message)
        .setPriority(1)
        .setContentIntent(notificationHandler.createPendingIntent(context, msg))
        .setColor(ContextCompat.getColor(context, Colors.green100))
        .setColorized(true)
        .setAutoCancel(true)

    buildMessagingStyle(msg.channelId)?.let {
      notificationBuilder.setStyle(it)
    }

    Timber.d("Show chat message.")
    // The id is channelId.hashCode(), so a later message in the same channel replaces the earlier
    // notification instead of adding another.
    NotificationManagerCompat.from(context)
        .notify(msg.channelId.hashCode(), notificationBuilder.build())
  }

  /**
   * Every sender gets the same ic_agent icon; only the name differs.
   */
  private fun buildPerson(name: String): Person = Person
      .Builder()
      .setName(name)
      .setIcon(IconCompat.createWithResource(context, DrawableIds.ic_agent))
      .build()

  // Groups all stored messages of the channel into one conversation, or null when there are none.
  private fun buildMessagingStyle(channelId: String): NotificationCompat.Style? = messagesByChannel
      .get(channelId)
      ?.takeIf { it.isNotEmpty() }
      ?.let { msgs ->
        NotificationCompat.MessagingStyle(buildPerson(msgs.first().senderName)).also { style ->
          msgs.forEach { style.addMessage(it.message, it.timestamp, buildPerson(it.senderName)) }
        }
      }

  /**
   * getOrPut creates the list on a channel's first message, and showMessage ignores the Boolean
   * returned by add.
   */
  private fun storeMessage(m: NotificationMessage): Boolean {
    val list = messagesByChannel.getOrPut(m.channelId, { mutableListOf() })

    return list.add(m)
  }

  companion object
}
