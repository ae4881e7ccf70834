/*
 * Builds Braze push notifications, first letting injected silent-message handlers inspect the
 * extras bundle. When silentEnabled is false nothing is built and null is returned. Otherwise the
 * first handler that reports the payload as handled decides whether the notification is dropped.
 * If no handler drops it, the shared Braze factory fills a builder, which is adjusted before it is
 * built.
 */
package app.braze.push

import android.app.Notification
import android.content.Context
import android.os.Bundle
import app.braze.notification.BrazeSilentMessageHandler
import com.appboy.IAppboyNotificationFactory
import com.appboy.configuration.AppboyConfigurationProvider
import com.appboy.push.AppboyNotificationFactory
import dagger.Lazy

internal class BrazeNotificationFactory(
    private val silentEnabled: Boolean,
    private val silentMessageReactors: Lazy<@JvmSuppressWildcards Set<BrazeSilentMessageHandler>>
) : IAppboyNotificationFactory {
    override fun createNotification(
        appboyConfigurationProvider: AppboyConfigurationProvider, context: Context, notificationBundle: Bundle?,
        extras: Bundle?
    ): Notification? {

        if (!silentEnabled) {
            return null
        }
        // With null extras no handler runs, and the notification is always built.
        if (extras != null) {
            // The first reactor that handles the payload decides whether the notification is dropped
            for (reactor in silentMessageReactors.get()) {
                val reaction = reactor.handleSilentMessage(extras)
                if (reaction.handled) {
                    if (reaction.swallowNotification) return null
                    break
                }
            }
        }
        return AppboyNotificationFactory.getInstance()
            .populateNotificationBuilder(
                appboyConfigurationProvider, context, notificationBundle, extras
            ).apply {
                setDefaults(7)
                setPriority(2)
            }.build()
    }
}
