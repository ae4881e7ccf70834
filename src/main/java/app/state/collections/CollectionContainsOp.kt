/*
 * Callable that reports whether the passed collection holds the stored value.
 */
package app.state.collections

class CollectionContainsOp<T>(
        private val value: T
) : (MutableCollection<T>) -> Boolean {

    override fun invoke(collection: MutableCollection<T>) =
            collection.contains(value)

}
