package core.lifecycle

import app.bootstrap.ComponentLifecycle
import app.bootstrap.ListenerRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

/**
 * Converts the listener API → Flow<LifecycleEvent>
 *
 * Runs on the Main thread
 */

@OptIn(ExperimentalCoroutinesApi::class)
val ListenerRegistry.lifecycleEvents: Flow<LifecycleEvent>
    get() = callbackFlow {

        // Each collection registers its own listener, so several collectors each receive every
        // event.
        val listener = object : ComponentLifecycle {

            override fun onStart() {
                // trySend never suspends inside the callback; after conflate an unread event is
                // replaced rather than queued, and a send to a closed channel is dropped.
                trySend(LifecycleEvent.ON_FOREGROUND)
            }

            override fun onStop() {
                trySend(LifecycleEvent.ON_BACKGROUND)
            }
        }

        // register
        this@lifecycleEvents.addListener(listener)

        // unregister automatically on flow cancellation
        awaitClose {
            // Runs when the collector cancels, so no listener outlives its collection.
            this@lifecycleEvents.removeListener(listener)
        }

    }.conflate() // keep only the latest event for slow collectors
        .flowOn(Dispatchers.Main.immediate)
