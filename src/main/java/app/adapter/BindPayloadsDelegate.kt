/*
 * Decorator that runs an extra block after the wrapped delegate handles a partial bind with
 * payloads.
 */
package app.adapter

class BindPayloadsDelegate<T: Any, V: ItemViewHolder<T>>(
    private val origin: AdapterDelegate<T, V>,
    private val bindBlock: (V, T, List<Any>) -> Unit
) : AdapterDelegate<T, V> by origin {

    override fun bindPayloads(position: Int, item: T, holder: V, payloads: List<Any>) {
        origin.bindPayloads(position, item, holder, payloads)
        // Uses holder.item rather than the item argument, so the block is skipped when the holder
        // has no item. The payload list is passed on unchanged.
        holder.item?.let { t -> bindBlock(holder, t, payloads) }
    }
}
