/*
 * Holds a nullable lifecycle state and a nullable LifecycleQueue, both publicly settable.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle

class LifecycleGate {
    var state: Lifecycle.State? = null
    var queue: LifecycleQueue? = null

    fun close() {
        throw NullPointerException()
    }
}
