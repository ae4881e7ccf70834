package app.braze.notification

import android.content.Context
import android.content.Intent

interface BrazeNotificationListener {
    /**
     * Only the received callback is given a Context; open and dismiss get only the Intent.
     */
    fun onNotificationReceived(context: Context, data: Intent)

    fun onNotificationOpened(data: Intent)

    fun onNotificationDismissed(data: Intent)
}
