/*
 * Thin inline wrappers that forward each builder call on an AdapterDelegate to the same-named
 * function in the adapter library, narrowing the holder type V to this package's
 * ContainerViewHolder. V is reified, so callers get it inferred at the call site. The lambdas are
 * noinline because they are passed on as values rather than run inline.
 */
package app.list.delegate

import android.view.ViewGroup
import app.adapter.AdapterDelegate
import app.adapter.AttachDelegate
import app.adapter.BindDelegate
import app.adapter.BindPayloadsDelegate
import app.adapter.ClickDelegate
import app.adapter.ClickPosDelegate
import app.adapter.CreateDelegate
import app.adapter.attachWithPos as adapterAttachWithPos
import app.adapter.bind as adapterBind
import app.adapter.bindPayloads as adapterBindPayloads
import app.adapter.click as adapterClick
import app.adapter.clickWithPos as adapterClickWithPos
import app.adapter.create as adapterCreate

/**
 * block receives the holder, the item and an Int position, and the result comes straight from the
 * library's attachWithPos.
 */
inline fun <T : Any, reified V : ContainerViewHolder<T>> AdapterDelegate<T, V>.attachWithPos(noinline block: (V, T, Int) -> Unit): AttachDelegate<T, V> {
    return adapterAttachWithPos(block)
}

/**
 * Declared infix so a delegate can be written as `delegate bind { holder, item -> ... }`.
 */
inline infix fun <T : Any, reified V : ContainerViewHolder<T>> AdapterDelegate<T, V>.bind(noinline block: (V, T) -> Unit): BindDelegate<T, V> {
    return adapterBind(block)
}

/**
 * block also receives the payload list used for partial rebinds.
 */
inline fun <T : Any, reified V : ContainerViewHolder<T>> AdapterDelegate<T, V>.bindPayloads(noinline block: (V, T, List<Any>) -> Unit): BindPayloadsDelegate<T, V> {
    return adapterBindPayloads(block)
}

inline fun <T : Any, reified V : ContainerViewHolder<T>> AdapterDelegate<T, V>.click(noinline clickListener: (T) -> Unit): ClickDelegate<T, V> {
    return adapterClick(clickListener)
}

/**
 * The listener gets the item together with an Int position, unlike click, which passes only the
 * item.
 */
inline fun <T : Any, reified V : ContainerViewHolder<T>> AdapterDelegate<T, V>.clickWithPos(noinline clickListener: (T, Int) -> Unit): ClickPosDelegate<T, V> {
    return adapterClickWithPos(clickListener)
}

/**
 * block gets the new holder and the parent it is created in.
 */
inline infix fun <T : Any, reified V : ContainerViewHolder<T>> AdapterDelegate<T, V>.create(noinline block: (V, parent: ViewGroup) -> Unit): CreateDelegate<T, V> {
    return adapterCreate(block)
}
