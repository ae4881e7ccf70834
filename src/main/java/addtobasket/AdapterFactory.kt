/*
 * Builds the list wrapper for a RecyclerView adapter, backed by an AsyncListDiffer comparing
 * option items with MenuItemDiffCallback; the fragment passes it to DelegatingDiffAdapter.
 */
package addtobasket

import androidx.recyclerview.widget.RecyclerView
import app.basket.model.OptionListItem
import app.list.delegate.DifferListWrapper
import app.menu.diff.MenuItemDiffCallback

internal object AdapterFactory : Function1<RecyclerView.Adapter<*>, DifferListWrapper<app.basket.model.OptionListItem>> {

    override fun invoke(adapter: RecyclerView.Adapter<*>): DifferListWrapper<OptionListItem> {
        return DifferListWrapper(androidx.recyclerview.widget.AsyncListDiffer(adapter, MenuItemDiffCallback()))
    }

}
