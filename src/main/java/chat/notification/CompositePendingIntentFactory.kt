package chat.notification

import android.app.PendingIntent
import android.content.Context

/**
 * handlerMap keys are matched exactly against channelCustomType.
 */
class CompositePendingIntentFactory(
    private val handlerMap: Map<String, PendingIntentFactory>,
    private val fallbackHandler: PendingIntentFactory
) : PendingIntentFactory {

    override fun createPendingIntent(context: Context, msg: NotificationMessage): PendingIntent {
        // Uses the handler registered for the channel's custom type, if it yields an intent.
        msg.channelCustomType
            ?.let { handlerMap[it] }
            ?.createPendingIntent(context, msg)
            ?.let { return it }

        // Reached only when the custom type is null or has no entry in handlerMap.
        return fallbackHandler.createPendingIntent(context, msg)
    }
}
