/*
 * Declares hold and release calls; the class keeps no state.
 */
package app.lifecycle

class LifecycleQueue {
    fun hold() {
        throw NullPointerException()
    }

    fun release() {
        throw NullPointerException()
    }
}
