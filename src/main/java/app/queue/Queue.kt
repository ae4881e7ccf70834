/*
 * Minimal iterable queue used by QueueDrainer and PriorityQueueImpl.
 */
package app.queue

interface Queue<T> : Iterable<T> {
    fun clear()
    fun offer(t: T)
    fun isEmpty(): Boolean
    fun poll(): T?
}
