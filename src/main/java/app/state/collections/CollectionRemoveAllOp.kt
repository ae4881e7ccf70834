/*
 * Callable that removes every stored element from the passed collection, reporting change.
 */
package app.state.collections

class CollectionRemoveAllOp<T>(
        private val elements: Collection<T>
) : (MutableCollection<T>) -> Boolean {

    override fun invoke(collection: MutableCollection<T>) =
            collection.removeAll(elements)

}
