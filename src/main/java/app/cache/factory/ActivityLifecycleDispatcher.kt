/*
 * Forwards Android activity lifecycle events to every callback held in a CacheStore's callbacks
 * set. One dispatcher is registered with the Application, and callbacks added to the store later
 * receive each event dispatched after they join.
 */
package app.cache.factory

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Implementation of [Application.ActivityLifecycleCallbacks] that dispatches the lifecycle events to all
 * registered callbacks, which are retrieved through [app.cache.factory.CacheStore].
 *
 */
class ActivityLifecycleDispatcher(private val callbacksHolder: CacheStore): Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    // Iterating a copy lets a callback register another callback during dispatch without a
    // ConcurrentModificationException, and the new callback only sees later events. Callbacks run
    // in registration order, because the set keeps insertion order.
    for (callback in callbacksHolder.callbacks.toList()) {
      callback.onActivityCreated(activity, bundle)
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    for (callback in callbacksHolder.callbacks.toList()) {
      callback.onActivityDestroyed(activity)
    }
  }

  override fun onActivityPaused(activity: Activity) {
    for (callback in callbacksHolder.callbacks.toList()) {
      callback.onActivityPaused(activity)
    }
  }

  override fun onActivityResumed(activity: Activity) {
    for (callback in callbacksHolder.callbacks.toList()) {
      callback.onActivityResumed(activity)
    }
  }

  override fun onActivityStarted(activity: Activity) {
    for (callback in callbacksHolder.callbacks.toList()) {
      callback.onActivityStarted(activity)
    }
  }

  override fun onActivityStopped(activity: Activity) {
    for (callback in callbacksHolder.callbacks.toList()) {
      callback.onActivityStopped(activity)
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

  }

}
