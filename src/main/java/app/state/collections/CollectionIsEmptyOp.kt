package app.state.collections

/**
 * Stateless singleton callable reporting whether the passed collection has no elements.
 */
object CollectionIsEmptyOp : (MutableCollection<*>) -> Boolean {

    override fun invoke(collection: MutableCollection<*>) =
            collection.isEmpty()

}
