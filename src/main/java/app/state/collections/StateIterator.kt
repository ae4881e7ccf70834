/*
 * Presents an iterator held by a StateHolder as a MutableIterator, running hasNext, next and
 * remove through withState with shared operation objects.
 */
package app.state.collections

import app.state.core.StateHolder
import app.state.core.StateProxy

class StateIterator<T>(
        stateHolder : StateHolder<out MutableIterator<T>>
) : StateProxy<MutableIterator<T>>(stateHolder), MutableIterator<T> {

    override fun hasNext() =
            withState(IteratorHasNextOp)

    /**
     * IteratorNextOp works on star-projected iterators and returns Any?, so the result is cast
     * back to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun next() =
            withState(IteratorNextOp) as T

    override fun remove() =
            withState(IteratorRemoveOp)

}
