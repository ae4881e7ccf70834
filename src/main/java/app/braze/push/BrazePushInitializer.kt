/*
 * Configures the Braze SDK from the token when the context is initialized, then installs a
 * BrazeNotificationFactory that carries the same silent flag and the same lazy handler set. The
 * factory resolves that set only when it handles a payload.
 */
package app.braze.push

import analytics.braze.BrazeConfigKeys
import android.content.Context
import app.bootstrap.ContextInitializer
import app.braze.notification.BrazeSilentMessageHandler
import com.appboy.Appboy
import dagger.Lazy

internal class BrazePushInitializer(
    private val brazeToken: String,
    private val silentEnabled: Boolean,
    private val silentMessageReactors: Lazy<@JvmSuppressWildcards Set<BrazeSilentMessageHandler>>
) : ContextInitializer {
    override fun initialize(context: Context) {
        Appboy.configure(context, BrazeConfigKeys.configFor(brazeToken))
        Appboy.setCustomAppboyNotificationFactory(
            BrazeNotificationFactory(
                silentEnabled,
                silentMessageReactors
            )
        )
    }
}
