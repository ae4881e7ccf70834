/*
 * Presents the collection held by a StateHolder as a MutableCollection by sending every call,
 * including equals and hashCode, through the withState method inherited from StateProxy. Each call
 * passes an operation object that performs the matching call on the held collection and returns
 * its result, so size, contains and the mutators all reach that collection. Operations without
 * arguments are shared singletons; those with arguments are built fresh for each call.
 */
package app.state.collections

import app.state.core.StateHolder
import app.state.core.StateProxy

open class StateCollection<T>(
        stateHolder : StateHolder<out MutableCollection<T>>
) : StateProxy<MutableCollection<T>>(stateHolder), MutableCollection<T> {

    override val size: Int get() =
            withState(CollectionSizeOp)

    override fun add(element: T) =
            withState(CollectionAddOp(element = element))

    override fun addAll(elements: Collection<T>) =
            withState(CollectionAddAllOp(elements = elements))

    override fun clear() =
            withState(CollectionClearOp)

    override fun contains(element: T) =
            withState(CollectionContainsOp(value = element))

    override fun containsAll(elements: Collection<T>) =
            withState(CollectionContainsAllOp(elements = elements))

    override fun equals(other: Any?) =
            withState(CollectionEqualsOp(other = other))

    override fun hashCode() =
            withState(CollectionHashCodeOp)

    override fun isEmpty() =
            withState(CollectionIsEmptyOp)

    /**
     * The held collection's iterator is taken inside withState, passed through derive, and wrapped
     * in StateIterator, whose hasNext, next and remove also run through withState.
     */
    override fun iterator(): MutableIterator<T> =
            withState { StateIterator(derive(it.iterator())) }

    override fun remove(element: T) =
            withState(CollectionRemoveOp(value = element))

    override fun removeAll(elements: Collection<T>) =
            withState(CollectionRemoveAllOp(elements = elements))

    override fun retainAll(elements: Collection<T>) =
            withState(CollectionRetainAllOp(elements = elements))

}
