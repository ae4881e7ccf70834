/*
 * Callable that keeps only stored elements in the passed collection, reporting change.
 */
package app.state.collections

class CollectionRetainAllOp<T>(
        private val elements: Collection<T>
) : (MutableCollection<T>) -> Boolean {

    override fun invoke(collection: MutableCollection<T>) =
            collection.retainAll(elements)

}
