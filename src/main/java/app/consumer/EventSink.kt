/*
 * Consumer contract: accept one item; QueueDrainer's clear empties pending items.
 */
package app.consumer

interface EventSink<T> {

    fun accept(t: T)

    fun clear()
}
