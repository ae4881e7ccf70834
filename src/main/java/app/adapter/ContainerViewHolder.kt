package app.adapter

import android.view.View
import androidx.annotation.IdRes
import kotlinx.android.extensions.LayoutContainer

open class ContainerViewHolder<I: Any>(
    override val containerView: View
): ItemViewHolder<I>(containerView), LayoutContainer {

    private val views = hashMapOf<Int, View>()

    /** Looks up a view by id once and caches it for later calls. */
    @Suppress("UNCHECKED_CAST")
    fun <T> findView(@IdRes id: Int): T {
        // Unchecked cast: a wrong T fails only where the result is used. Missing ids are searched
        // again on every call.
        return (views[id] ?: itemView.findViewById<View?>(id)?.also { views[id] = it }) as T
    }
}
