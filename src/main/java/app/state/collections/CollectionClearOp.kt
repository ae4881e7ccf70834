/*
 * Stateless singleton callable that empties whatever collection it is given.
 */
package app.state.collections

object CollectionClearOp : (MutableCollection<*>) -> Unit {

    override fun invoke(collection: MutableCollection<*>) {
        collection.clear()
    }

}
