package app.state.collections

/**
 * Stateless singleton callable asking the passed iterator whether more elements remain.
 */
object IteratorHasNextOp : (MutableIterator<*>) -> Boolean {

    override fun invoke(iterator: MutableIterator<*>) =
            iterator.hasNext()

}
