/*
 * Stateless singleton callable removing the last returned element through the iterator.
 */
package app.state.collections

object IteratorRemoveOp : (MutableIterator<*>) -> Unit {

    override fun invoke(iterator: MutableIterator<*>) {
        iterator.remove()
    }

}
