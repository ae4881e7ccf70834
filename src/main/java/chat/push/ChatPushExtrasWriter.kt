/*
 * Singleton pending-intent factory that writes the channel id and sender name into the broadcast
 * intent as extras.
 */
package chat.push

import android.content.Intent
import chat.notification.BroadcastPendingIntentFactory
import chat.notification.NotificationMessage
import com.calvator.chat.captain.notifications.CaptainChatPushBlock

/**
 * The base factory is given the Broadcast receiver class to target.
 */
object ChatPushExtrasWriter : BroadcastPendingIntentFactory(CaptainChatPushBlock.Broadcast::class.java) {
    override fun fillIntent(intent: Intent, msg: NotificationMessage) {
        // Receivers must read these exact key strings. Changing them here breaks any code that
        // reads the extras.
        intent.putExtra("CHANNEL_ID", msg.channelId)
        intent.putExtra("MSG_SENDER_NAME", msg.senderName)
    }
}
