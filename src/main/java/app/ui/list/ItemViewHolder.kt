package app.ui.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder whose binding is attached to the inflated root; the non-null assertion throws unless the
 * layout is a data-binding layout.
 */
open class ItemViewHolder<T : ViewDataBinding>(root: View) : RecyclerView.ViewHolder(root) {

    val binding: T = DataBindingUtil.bind<T>(root)!!
    /**
     * Set during bind; the adapter's attach, detach and recycle callbacks read it.
     */
    lateinit var item: ListItem<*>
}
