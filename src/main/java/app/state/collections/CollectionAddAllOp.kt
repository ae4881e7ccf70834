/*
 * Callable that adds all stored elements to the passed collection, reporting any change.
 */
package app.state.collections

class CollectionAddAllOp<T>(
        private val elements : Collection<T>
) : (MutableCollection<T>) -> Boolean {

    override fun invoke(collection: MutableCollection<T>) =
            collection.addAll(elements)

}
