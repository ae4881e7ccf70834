/*
 * Builders that wrap a delegate in a decorator adding one hook, so calls chain as in
 * delegate.create { }.click { }.bind { }. Each builder returns a new delegate that forwards every
 * other call to its receiver. Each decorator runs the wrapped delegate first, so hooks run from
 * the innermost builder to the outermost one.
 */
package app.adapter

import android.view.ViewGroup

fun <T: Any, V: ItemViewHolder<T>> AdapterDelegate<T, V>.create(
    block: (holder: V, parent: ViewGroup) -> Unit
): CreateDelegate<T, V> {
    return CreateDelegate(this, block)
}

fun <T: Any, V: ItemViewHolder<T>> AdapterDelegate<T, V>.click(
    clickListener: (T) -> Unit
): ClickDelegate<T, V> {
    return ClickDelegate(this, clickListener)
}

fun <T: Any, V: ItemViewHolder<T>> AdapterDelegate<T, V>.clickWithPos(
    clickListener: (item: T, adapterPosition: Int) -> Unit
): ClickPosDelegate<T, V> {
    return ClickPosDelegate(this, clickListener)
}

fun <T: Any, V: ItemViewHolder<T>> AdapterDelegate<T, V>.bind(
    block: (V, T) -> Unit
): BindDelegate<T, V> {
    return BindDelegate(this, block)
}

fun <T: Any, V: ItemViewHolder<T>> AdapterDelegate<T, V>.bindPayloads(
    block: (V, T, List<Any>) -> Unit
): BindPayloadsDelegate<T, V> {
    return BindPayloadsDelegate(this, block)
}

/**
 * The block receives its arguments as holder, item, adapter position, which differs from the order
 * the delegate methods use.
 */
fun <T: Any, V: ItemViewHolder<T>> AdapterDelegate<T, V>.attachWithPos(
    block: (V, T, Int) -> Unit
): AttachDelegate<T, V> {
    return AttachDelegate(this, block)
}
