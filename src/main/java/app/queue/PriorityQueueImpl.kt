/*
 * Adapts java.util.PriorityQueue to Queue, so poll returns the element that comes first under the
 * comparator.
 */
package app.queue

import java.util.Comparator
import java.util.PriorityQueue

class PriorityQueueImpl<T>(comparator: Comparator<in T>) : Queue<T> {
    private val delegate = PriorityQueue<T>(11, comparator)

    override fun clear() {
        delegate.clear()
    }

    override fun offer(t: T) {
        delegate.offer(t)
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    /**
     * PriorityQueue's iterator visits elements in no set order, not in poll order.
     */
    override fun iterator(): MutableIterator<T> {
        return delegate.iterator()
    }

    override fun poll(): T? {
        return delegate.poll()
    }
}
