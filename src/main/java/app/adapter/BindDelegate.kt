/*
 * Decorator that runs an extra block after the wrapped delegate binds a holder.
 */
package app.adapter

class BindDelegate<T: Any, V: ItemViewHolder<T>>(
    private val origin: AdapterDelegate<T, V>,
    private val bindBlock: (V, T) -> Unit
) : AdapterDelegate<T, V> by origin {

    override fun bind(position: Int, item: T, holder: V) {
        origin.bind(position, item, holder)
        // Passes holder.item rather than the item argument, and skips the block when that is null.
        holder.item?.let { t -> bindBlock(holder, t) }
    }
}
