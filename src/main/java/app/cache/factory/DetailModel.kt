package app.cache.factory

import app.bootstrap.ComponentLifecycle
import app.bootstrap.ListenerRegistry
import app.threading.runOnMainThread

/**
 * Implementation of [ListenerRegistry] interface. Keeps the registered [ComponentLifecycle] listeners and
 * forwards the start and stop events to them through [runOnMainThread].
 *
 */
internal class DetailModel : ListenerRegistry, ComponentLifecycle {

  private val listeners = mutableSetOf<ComponentLifecycle>()

  /**
   * Volatile because onStart and onStop write it while addListener may read it from another
   * thread.
   */
  @Volatile
  private var started = false

  override fun removeListener(callback: ComponentLifecycle) {
    listeners.remove(callback)
  }

  override fun addListener(callback: ComponentLifecycle) {
    listeners.add(callback)
    if (started) {
      runOnMainThread { callback.onStart() }
    } else {
      runOnMainThread { callback.onStop() }
    }
  }

  override fun onStart() {
    // Set before posting, so a listener added meanwhile is told the current state directly.
    started = true
    runOnMainThread {
      // The copy lets listeners change the set during the loop without breaking iteration.
      listeners.toList().forEach {
        it.onStart()
      }
    }
  }

  override fun onStop() {
    started = false
    runOnMainThread {
      listeners.toList().forEach {
        it.onStop()
      }
    }
  }

}
