/*
 * RecyclerView adapter over a flattened tree of ListItems. Each adapter position resolves through
 * ItemList to a single row item, whose viewType is inflated as a layout. Each item creates, binds
 * and unbinds its own holder. Stable ids come from item ids. submitItems swaps the list and
 * dispatches a DiffUtil result. Callers that toggle a group in place report the change through
 * notifyExpansionChanged.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter : RecyclerView.Adapter<ItemViewHolder<*>>() {

    private var lastModel: ListItem<*>? = null

    private var items: ItemList = ItemList()

    init {
        setHasStableIds(true)
    }

    /**
     * lastModel is the item last asked for its view type, normally the one whose holder is now
     * being created. Otherwise every position is scanned for an item with that view type, and an
     * error is thrown if none matches.
     */
    private fun getItem(viewType: Int): ListItem<*> = lastModel?.takeIf {
        it.viewType == viewType
    } ?: (0 until itemCount).firstNotNullOfOrNull {
      items.getItem(it).takeIf { item -> item.viewType == viewType }
    } ?: error("Could not find model for view type: $viewType")

    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        items.getItem(position).bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        // The view type doubles as the layout resource to inflate.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return getItem(viewType).createViewHolder(view)
    }

    /**
     * Must be called after toggleExpanded, since it reads the new state. For a header at 5 with 3
     * children, expanding inserts rows 6 to 8 and collapsing removes them. For a trailing header
     * at 8, collapsing removes rows 5 to 7.
     */
    fun notifyExpansionChanged(item: ExpandableItem<*>, position: Int) {
        notifyItemChanged(position)
        if (item.isExpanded) notifyItemRangeInserted(if (item.hasTrailingHeader()) position else position +
                1, item.childCount)
        else {
            if (item.hasTrailingHeader())
                notifyItemRangeRemoved(position - item.childCount, item.childCount)
            else notifyItemRangeRemoved(position + 1, item.childCount)
        }
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder<*>) {
        holder.item.attach(holder)
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder<*>) {
        holder.item.detach(holder)
    }

    override fun onViewRecycled(holder: ItemViewHolder<*>) {
        holder.item.unbind(holder)
    }

    override fun getItemCount(): Int = items.size()

    override fun getItemId(position: Int) = items.getItem(position).id

    override fun getItemViewType(position: Int): Int {
        val item = items.getItem(position)
        lastModel = item
        return item.viewType
    }

    /**
     * The diff runs on the calling thread over the flattened old and new lists. items is replaced
     * before dispatch so the notified positions match the new data.
     */
    fun submitItems(list: List<ListItem<*>>) {
        val old = items
        val new = ItemList(list)

        val diffUtil = ItemDiffCallback(old, new)

        val diff = DiffUtil.calculateDiff(diffUtil)

        items = new
        diff.dispatchUpdatesTo(this)
    }
}
