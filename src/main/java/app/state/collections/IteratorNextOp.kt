package app.state.collections

/**
 * Stateless singleton callable taking the next element from the passed iterator.
 */
object IteratorNextOp : (MutableIterator<*>) -> Any? {

    override fun invoke(iterator: MutableIterator<*>) =
            iterator.next()

}
