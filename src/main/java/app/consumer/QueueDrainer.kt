/*
 * Lets only one caller run process at a time. The first accept dispatches its own event and then
 * drains whatever other threads queued meanwhile, while concurrent accepts only enqueue. The lock
 * guards draining and queue, but process runs outside it. When process returns false, finish(true)
 * nulls the queue and later events are discarded.
 */
package app.consumer

import app.queue.Queue

abstract class QueueDrainer<T>(queue: Queue<T>) : EventSink<T> {
    private val lock = Any()
    private var draining: Boolean = false
    private var queue: Queue<T>? = queue

    protected abstract fun process(t: T): Boolean

    override fun accept(t: T) {
        val q: Queue<T>
        synchronized(lock) {
            q = queue ?: return
            if (draining) {
                q.offer(t)
                return
            }
            draining = true
        }

        if (dispatch(t)) {
            drain(q)
        }
    }

    private fun drain(queue: Queue<T>) {
        while (true) {
            val next: T
            synchronized(lock) {
                // Checking for emptiness and resetting draining under one lock hold means a
                // concurrent event is either polled here or sees draining false and dispatches
                // itself.
                if (queue.isEmpty()) {
                    finish(false)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                next = queue.poll() as T
            }
            if (!dispatch(next)) {
                return
            }
        }
    }

    override fun clear() {
        synchronized(lock) {
            queue?.clear()
        }
    }

    private fun dispatch(next: T): Boolean {
        if (!process(next)) {
            synchronized(lock) {
                finish(true)
            }
            return false
        }
        return true
    }

    // Stops draining; once ending, further events are dropped.
    private fun finish(ending: Boolean) {
        draining = false
        if (ending) queue = null
    }
}
