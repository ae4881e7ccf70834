package app.list.delegate

// The call forms of the delegate DSL that the feed rows use: the delegate passed as the first
// argument, as in bind(TypedDelegate(...)) { item -> }, and attach with the item and its position.

import app.adapter.AdapterDelegate
import app.adapter.AttachDelegate
import app.adapter.BindDelegate
import app.adapter.BindPayloadsDelegate
import app.adapter.ClickDelegate

inline fun <T : Any, reified V : ContainerViewHolder<T>> bind(
    delegate: AdapterDelegate<T, V>,
    noinline block: V.(T) -> Unit
): BindDelegate<T, V> = delegate.bind(block)

inline fun <T : Any, reified V : ContainerViewHolder<T>> bindPayloads(
    delegate: AdapterDelegate<T, V>,
    noinline block: V.(T, List<Any>) -> Unit
): BindPayloadsDelegate<T, V> = delegate.bindPayloads(block)

/** Runs block with the item and its adapter position when a row is attached. */
inline fun <T : Any, reified V : ContainerViewHolder<T>> AdapterDelegate<T, V>.attach(
    noinline block: (T, Int) -> Unit
): AttachDelegate<T, V> = attachWithPos { _, item, position -> block(item, position) }

/** The argument form of click, as ItemBuyingFragment calls it: click(TypedDelegate(...)) { item -> }. */
inline fun <T : Any, reified V : ContainerViewHolder<T>> click(
    delegate: AdapterDelegate<T, V>,
    noinline clickListener: (T) -> Unit
): ClickDelegate<T, V> = delegate.click(clickListener)
