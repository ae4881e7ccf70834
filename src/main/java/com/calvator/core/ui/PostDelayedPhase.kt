/*
 * Holds one delayed runnable per view and ties posting to the lifecycle. Before ON_CREATE,
 * requests are only stored; start posts all of them. At ON_DESTROY, every stored callback is
 * removed from its view and the map is cleared.
 */
package com.calvator.core.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class PostDelayedPhase : LifecycleObserver {

    private data class Delayed(val runnable: Runnable, val delayMs: Long) {
        fun cancelOn(view : View) : Boolean = view.removeCallbacks(runnable)
    }

    private val pendingCallbacks: LinkedHashMap<View, Delayed> = LinkedHashMap()

    private var started = false

    fun postDelayed(view: View, millis: Long, action: Runnable) {
        val delayed = Delayed(action, millis)
        // A new request for the same view replaces the stored one. Once started, the old runnable
        // is also cancelled on the view.
        val old = pendingCallbacks.put(view, delayed)

        if (started) {
            old?.cancelOn(view)
            view.postDelayed(action, millis)
        }
    }

    fun remove(view: View) {
        pendingCallbacks.remove(view)?.cancelOn(view)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun end() {
        // Entries stay in the map after their runnable has run, until remove or end drops them.
        pendingCallbacks.forEach { it.key.removeCallbacks(it.value.runnable) }
        pendingCallbacks.clear()
        started = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun start() {
        started = true
        pendingCallbacks.forEach {
            it.key.postDelayed(it.value.runnable, it.value.delayMs)
        }
    }
}
