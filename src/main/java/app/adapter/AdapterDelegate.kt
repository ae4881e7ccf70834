/*
 * Ties the holder type of AdapterDelegate2 to an ItemViewHolder for the same item type.
 */
package app.adapter

interface AdapterDelegate<T: Any, V: ItemViewHolder<T>> : AdapterDelegate2<T, V>
