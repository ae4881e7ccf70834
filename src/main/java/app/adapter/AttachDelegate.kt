/*
 * Decorator that runs an extra block each time a holder of this delegate is attached to the
 * window.
 */
package app.adapter

class AttachDelegate<T: Any, V: ItemViewHolder<T>>(
    private val origin: AdapterDelegate<T, V>,
    private val attachBlock: (holder: V, item: T, position: Int) -> Unit
): AdapterDelegate<T, V> by origin {
    override fun onAttached(position: Int, item: T, holder: V) {
        origin.onAttached(position, item, holder)
        // Runs after the wrapped onAttached, so the block sees any state that onAttached set.
        attachBlock(holder, item, position)
    }
}
