/*
 * A negative timeout, the default -1, waits without limit in ConditionWaiter.
 */
package app.lock

interface Waiter {
    fun await(timeout: Long = -1)
    fun signalAll()
    fun destroy()
}
