/*
 * List item that owns child items and, when expanded, exposes them as extra rows next to its own
 * row. When collapsed it reports one row, itself. The header row sits before the children, or
 * after them when hasTrailingHeader is set.
 */
package app.ui.list

import androidx.databinding.ViewDataBinding

abstract class ExpandableGroup<T : ViewDataBinding>(
    id: Long,
    isExpanded: Boolean = false,
    private val hasTrailingHeader: Boolean = false
) : BaseListItem<T>(id),
    ExpandableItem<T> {

    constructor(
        id: Int,
        isExpanded: Boolean = false,
        hasTrailingHeader: Boolean = false
    ) : this(id.toLong(), isExpanded, hasTrailingHeader)

    private val children = mutableListOf<ListItem<*>>()

    /**
     * Children may span several rows, so their row counts are summed rather than counted.
     */
    override val childCount: Int
        get() = children.fold(0) { count, list -> count + list.itemCount }

    override var isExpanded: Boolean = isExpanded

    override val itemCount: Int
        get() = if (isExpanded) childCount + 1 else 1

    override fun toggleExpanded() {
        isExpanded = !isExpanded
    }

    override fun getItem(position: Int): ListItem<*> {
        if (!isExpanded) return super<BaseListItem>.getItem(position)

        // The group's own row comes after its children when it has a trailing header, else before them
        if (position == if (hasTrailingHeader()) childCount else 0) return this

        return children.findItem(if (hasTrailingHeader()) position else position - 1)
    }

    override fun hasTrailingHeader() = hasTrailingHeader

    open fun addChild(item: ListItem<*>) {
        children.add(item)
    }
}
