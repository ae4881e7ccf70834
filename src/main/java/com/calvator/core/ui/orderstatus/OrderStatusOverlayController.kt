package com.calvator.core.ui.orderstatus

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.listener.Listener
import app.listener.ListenerRegistry
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory

/**
 * Registers [fragment] with the activity's [ListenerRegistry] while it is resumed.
 * Uses a default registry when the activity does not provide one.
 */
class OrderStatusOverlayController<T>(private val fragment: T)

    : LifecycleObserver where T : Fragment, T: Listener {

    /**
     * Created lazily, so the default registry is built only when an activity does not provide a
     * ListenerRegistry.
     */
    private val fallback by lazy { DummyFactory.create(ListenerRegistry::class.java, DummyDefaults()) }

    init {
        // Observing from construction pairs every ON_RESUME add with an ON_PAUSE remove of the
        // same fragment.
        fragment.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun subscribe() {
        resolveOverlay().addListener(fragment)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unsubscribe() {
        resolveOverlay().removeListener(fragment)
    }

    /**
     * Looked up on each call. A null activity also falls back to the default registry.
     */
    private fun resolveOverlay() = fragment.activity as? ListenerRegistry ?: fallback
}
