/*
 * Callable comparing the passed collection with the stored object through equals.
 */
package app.state.collections

class CollectionEqualsOp(
        private val other: Any?
) : (MutableCollection<*>) -> Boolean {

    override fun invoke(collection: MutableCollection<*>) =
            collection == other

}
