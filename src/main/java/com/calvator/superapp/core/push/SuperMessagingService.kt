/*
 * Receives Firebase Cloud Messaging callbacks and passes them to the mini-app startup components,
 * which are injected as a map keyed by MiniApp. Messages that Braze does not claim are turned into
 * a push message and sent to one component chosen by its app_id. A new token goes to Braze when
 * the analytics config enables it, and always to every component.
 */
package com.calvator.superapp.core.push

import com.appboy.Appboy
import com.appboy.AppboyFirebaseMessagingService
import app.core.service2.PushModule
import app.push.fcm.SyncConfigHolder
import app.push.fcm.toPushMessage
import app.bootstrap.config.ApplicationConfig
import app.miniapp2.MiniApp
import app.component.AppStartupComponent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * Listens for new push tokens and incoming notifications.
 */
class SuperMessagingService : FirebaseMessagingService() {

    @JvmSuppressWildcards
    @Inject lateinit var miniApps: Map<MiniApp, AppStartupComponent>

    @Inject lateinit var applicationConfig: ApplicationConfig

    override fun onCreate() {
        super.onCreate()
        // Fields must be injected before any callback reads them. The application context has to
        // implement SyncConfigHolder, or the cast throws.
        PushModule
            .builder()
            .setSyncConfig((applicationContext as SyncConfigHolder).syncConfig)
            .build()
            .inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (!AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) {
            val pushMessage = message.toPushMessage()

            // A message without app_id is treated as belonging to ride hailing.
            val appId = pushMessage.data["app_id"] ?: MiniApp.RideHailing.pushNotificationAppId

            // When exactly one mini app is present, it receives every message whatever its app_id;
            // otherwise an unmatched id or an empty map yields null and the message is dropped.
            val component = if (miniApps.size == 1) {
                miniApps.values.first()
            } else {
                miniApps.entries.find { it.key.pushNotificationAppId == appId }?.value
            }

            component?.preferences?.onMessage(pushMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        if (applicationConfig.analytics.enableAppboy) {
            Appboy.getInstance(this)
                .registerAppboyPushMessages(token)
        }
        miniApps.values.forEach {
            it.preferences?.onToken(token)
        }
    }
}
