/*
 * Holds what a mini app gives the platform at startup: a context initializer, Braze notification
 * handling, a push callback, an optional silent-message handler and a suspending startup hook.
 */
package app.component

import app.bootstrap.ContextInitializer
import app.braze.notification.BrazeNotificationListener
import app.braze.notification.BrazeSilentMessageHandler
import app.push.PushCallback

interface AppStartupComponent {
    val appInitializer: ContextInitializer

    val navigator: BrazeNotificationListener

    val preferences: PushCallback

    val analytics: BrazeSilentMessageHandler?

    val startupHook: suspend () -> Unit
}
