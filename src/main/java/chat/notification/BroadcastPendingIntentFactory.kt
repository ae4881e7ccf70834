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
        // Request code is always 0, so intents differing only in extras match one PendingIntent.
        return PendingIntent.getBroadcast(context, 0, intent, 0)
    }

    /**
     * Fills [intent] based on [msg] before it is wrapped in the broadcast [PendingIntent].
     */
    abstract fun fillIntent(intent: Intent, msg: NotificationMessage)
}
