/*
 * Turns an opened notification intent into a deep link and hands it to SectionNavigator, while the
 * other two callbacks only log the intent. The link is read from the "uri" string extra first.
 * Failing that, it is built from an "orderId" inside the "extra" bundle.
 */
package app.push2

import android.content.Context
import android.content.Intent
import app.discover.model.AppOptions
import app.deeplink.NavigationTarget
import app.deeplink.SectionNavigator
import app.braze.notification.BrazeNotificationListener as NotificationListener
import timber.log.Timber

class PushIntentHandler : NotificationListener {
  override fun onNotificationReceived(context: Context, intent: Intent) {
    Timber.i("PUSH -> handleNotificationOpened: $intent")
    // A non-null "uri" extra wins outright, and the bundle is consulted only when it is absent.
    val uri = intent.getStringExtra("uri") ?: run {
      val extra = intent.getBundleExtra("extra") ?: run {
        val ex = IllegalStateException(
          "There is no required extras for intent, but there are next keys: ${intent.extras?.keySet()}"
        )
        Timber.e(ex)
        // With neither extra present, the error is logged with the intent's key set and uri ends
        // up null.
        null
      }

      extra?.run {
        // An orderId that is missing or not numeric, for example "abc", gives null through
        // toIntOrNull.
        getString("orderId")?.toIntOrNull()?.let { orderId ->
          // Deep link for the order tracking target, in the form DeepLinkManager routes
          when (NavigationTarget.LaunchableTarget.OrderTarget.OrderTracking::class) {
            NavigationTarget.LaunchableTarget.OrderTarget.OrderTracking::class -> "mealorders://orders/$orderId/tracking"
            NavigationTarget.LaunchableTarget.OrderTarget.OrderDetails::class -> "mealorders://orders/$orderId"
            else -> null
          }
        }
      }
    }
    // Navigation runs even when uri is null, with AppOptions carrying a null deepLink.
    SectionNavigator.navigateTo(context, AppOptions(deepLink = uri), NavigationTarget.ParcelableTarget.Dismiss)
  }

  override fun onNotificationOpened(intent: Intent) {
    Timber.i("PUSH -> handleNotificationDeleted: $intent")
  }

  override fun onNotificationDismissed(intent: Intent) {
    Timber.i("PUSH -> handlePushReceived: $intent")
  }
}
