package app.ui.list

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A list entry that can span several adapter rows through itemCount and getItem, with viewType
 * also serving as its layout.
 */
interface ListItem<T : ViewDataBinding> {

    val viewType: Int

    fun createViewHolder(itemView: View): ItemViewHolder<T>

    fun attach(holder: ItemViewHolder<*>)

    fun detach(holder: ItemViewHolder<*>)

    fun bind(holder: ItemViewHolder<*>)

    fun unbind(holder: ItemViewHolder<*>)

    val itemCount: Int

    fun getItem(position: Int): ListItem<*>

    val id: Long
}
