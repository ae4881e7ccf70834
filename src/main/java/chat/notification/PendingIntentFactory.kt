/*
 * Builds the PendingIntent for a given notification message from a Context, and the companion
 * object declares no members.
 */
package chat.notification

import android.app.PendingIntent
import android.content.Context

interface PendingIntentFactory {
    /**
     * Create [PendingIntent] based on [msg].
     */
    fun createPendingIntent(context: Context, msg: NotificationMessage): PendingIntent

    companion object DefaultInstanceHolder
}
