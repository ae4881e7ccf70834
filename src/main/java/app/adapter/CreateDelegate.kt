/*
 * Decorator that lets extra setup run on each holder right after the wrapped delegate creates it.
 */
package app.adapter

import android.view.ViewGroup

class CreateDelegate<T: Any, V: ItemViewHolder<T>>(
        private val origin: AdapterDelegate<T, V>,
        private val createBlock: (holder: V, parent: ViewGroup) -> Unit)
    : AdapterDelegate<T, V> by origin
{
    override fun createViewHolder(parent: ViewGroup): V {
        val holder = origin.createViewHolder(parent)
        // Runs after the wrapped creation, so the holder is fully built and the parent is
        // available for layout-dependent setup.
        createBlock(holder, parent)
        return holder
    }
}
