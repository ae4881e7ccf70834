/*
 * Callable that reports whether the passed collection holds every stored element, as containsAll
 * decides.
 */
package app.state.collections

class CollectionContainsAllOp<T>(
        private val elements: Collection<T>
) : (MutableCollection<T>) -> Boolean {

    override fun invoke(collection: MutableCollection<T>) =
            collection.containsAll(elements)

}
