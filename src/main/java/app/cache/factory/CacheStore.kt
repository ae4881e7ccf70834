package app.cache.factory

import android.app.Application
import app.bootstrap.LifecycleRegistrar

/**
 * Implementation of [LifecycleRegistrar] interface. Holds the registered activity lifecycle callbacks,
 * which are dispatched by [app.cache.factory.ActivityLifecycleDispatcher].
 */
class CacheStore : LifecycleRegistrar {

  /**
   * A set, so registering the same callback twice keeps a single entry and dispatches once.
   */
  val callbacks = mutableSetOf<Application.ActivityLifecycleCallbacks>()

  override fun register(callback: Application.ActivityLifecycleCallbacks) {
    callbacks.add(callback)
  }
}
