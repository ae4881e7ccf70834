/*
 * Callable that adds one stored element to the passed collection.
 */
package app.state.collections

class CollectionAddOp<T>(
        private val element : T
) : (MutableCollection<T>) -> Boolean {

    override fun invoke(collection: MutableCollection<T>) =
            collection.add(element)

}
