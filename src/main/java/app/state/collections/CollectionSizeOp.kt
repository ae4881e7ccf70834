/*
 * Stateless singleton callable returning the element count of the passed collection.
 */
package app.state.collections

object CollectionSizeOp : (MutableCollection<*>) -> Int {

    override fun invoke(collection: MutableCollection<*>) =
            collection.size

}
