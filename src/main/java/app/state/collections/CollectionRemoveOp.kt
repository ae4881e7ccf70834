/*
 * Callable that removes one occurrence of the stored value from the collection.
 */
package app.state.collections

class CollectionRemoveOp<T>(
        private val value: T
) : (MutableCollection<T>) -> Boolean {

    override fun invoke(collection: MutableCollection<T>) =
            collection.remove(value)

}
