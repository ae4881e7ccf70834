/*
 * Copies a Firebase RemoteMessage's id, send time, data and optional notification title and body
 * into a PushMessage.
 */
package app.push.fcm

import app.push.PushMessage
import com.google.firebase.messaging.RemoteMessage

internal fun RemoteMessage.toPushMessage() = PushMessage(
        messageId = messageId,
        sentTime = sentTime,
        title = notification?.title,
        body = notification?.body,
        data = data)
