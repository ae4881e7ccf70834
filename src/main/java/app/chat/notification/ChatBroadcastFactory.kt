/*
 * Passes CareChatPushBlock.Broadcast as the target class to the base factory and puts each
 * message's channel id into the intent under "CHANNEL_ID".
 */
package app.chat.notification

import android.content.Intent
import chat.notification.BroadcastPendingIntentFactory
import chat.notification.NotificationMessage
import com.calvator.chat.care.notifications.CareChatPushBlock

object ChatBroadcastFactory : BroadcastPendingIntentFactory(CareChatPushBlock.Broadcast::class.java) {

  override fun fillIntent(
    intent: Intent,
    msg: NotificationMessage
  ) {
    intent.putExtra("CHANNEL_ID", msg.channelId)
  }
}
