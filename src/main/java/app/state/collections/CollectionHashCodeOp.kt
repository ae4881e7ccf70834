/*
 * Stateless singleton callable returning the hash code of the passed collection.
 */
package app.state.collections

object CollectionHashCodeOp : (MutableCollection<*>) -> Int {

    override fun invoke(collection: MutableCollection<*>) =
            collection.hashCode()

}
