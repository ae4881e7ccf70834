package app.push.fcm.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.bootstrap.ContextInitializer

/**
 * The push-channel initializer the start runs fifth: it creates the channel that push notifications
 * (FCM and Braze) are posted on. Channels exist only from Android O; creating one that exists again
 * keeps it.
 */
class PushNotificationChannelInitializer : ContextInitializer {

    override fun initialize(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(context.applicationContext).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    companion object {
        /** The id Braze posts pushes on when a message names no channel. */
        const val CHANNEL_ID = "com_appboy_default_notification_channel"
        const val CHANNEL_NAME = "Notifications"
    }
}
