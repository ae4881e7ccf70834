package chat.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class BroadcastPendingIntentFactory(private val broadcastCls: Class<out BroadcastReceiver>) :
    PendingIntentFactory {

    /**
     * Final, so every subclass broadcasts to broadcastCls and customises only the intent contents.
     */
    final override fun createPendingIntent(context: Context, msg: NotificationMessage): PendingIntent {
        val intent = Intent(context, broadcastCls)
        fillIntent(intent, msg)
        // One PendingIntent per channel, updated with the latest extras; immutable as targetSdk 31+
        // requires.
        return PendingIntent.getBroadcast(
            context, msg.channelId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Fills [intent] based on [msg] before it is wrapped in the broadcast [PendingIntent].
     */
    abstract fun fillIntent(intent: Intent, msg: NotificationMessage)
}
