package app.braze.notification

import android.content.Context
import android.content.Intent

interface BrazeNotificationListener {
    /**
     * Only the received callback is given a Context; open and dismiss get only the Intent.
     * BrazeNotificationEventReceiver calls this one when the user opens the notification
     * (APPBOY_NOTIFICATION_OPENED), so it is where a listener navigates.
     */
    fun onNotificationReceived(context: Context, data: Intent)

    fun onNotificationOpened(data: Intent)

    fun onNotificationDismissed(data: Intent)
}
