package app.bootstrap

import android.app.Application

/**
 * Exposes component lifecycle listeners to the application.
 */
interface LifecycleRegistrar {
  /**
   * Registers an [Application.ActivityLifecycleCallbacks] to start listening to activity lifecycles.
   */
  fun register(activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks)
}
