package app.basket.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.braze.notification.BrazeNotificationListener

/**
 * Stands in for the missing push navigator of the CalvatorNow mini app. BrazeNotificationEventReceiver
 * hands it the opened notification through onNotificationReceived (the only callback given a
 * Context): the push's "uri" extra is opened through the app's own deep-link handling, and a push
 * without one opens the app. The other two events need no navigation.
 */
class Navigator : BrazeNotificationListener {

    override fun onNotificationReceived(context: Context, data: Intent) {
        val uri = data.getStringExtra("uri")
        val intent = if (uri.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.packageName)
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onNotificationOpened(data: Intent) {}

    override fun onNotificationDismissed(data: Intent) {}
}
