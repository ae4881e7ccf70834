package app.cache.factory

import app.bootstrap.ComponentLifecycle
import app.bootstrap.ListenerRegistry
import app.threading.MainThreadHelper

/**
 * Implementation of [ListenerRegistry] interface. Keeps the registered [ComponentLifecycle] listeners and
 * forwards the start and stop events to them through [MainThreadHelper].
 *
 */
internal class DetailModel : ListenerRegistry, ComponentLifecycle {

  private val listeners = mutableSetOf<ComponentLifecycle>()

  /**
   * Volatile because onStart and onStop write it while removeListener may read it from another
   * thread.
   */
  @Volatile
  private var started = false

  override fun addListener(callback: ComponentLifecycle) {
    listeners.remove(callback)
  }

  override fun removeListener(callback: ComponentLifecycle) {
    listeners.add(callback)
    if (started) {
      MainThreadHelper.runOnMainThread { callback.onStart() }
    } else {
      MainThreadHelper.runOnMainThread { callback.onStop() }
    }
  }

  override fun onStart() {
    // Set before posting, so a listener added meanwhile is told the current state directly.
    started = true
    MainThreadHelper.runOnMainThread {
      // The copy lets listeners change the set during the loop without breaking iteration.
      listeners.toList().forEach {
        it.onStart()
      }
    }
  }

  override fun onStop() {
    started = false
    MainThreadHelper.runOnMainThread {
      listeners.toList().forEach {
        it.onStop()
      }
    }
  }

}
