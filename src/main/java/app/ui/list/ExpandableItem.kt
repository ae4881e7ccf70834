/*
 * Contract for a row that can show or hide its child rows.
 */
package app.ui.list

import androidx.databinding.ViewDataBinding

interface ExpandableItem<T : ViewDataBinding> : ListItem<T> {

    val childCount: Int

    val isExpanded: Boolean

    fun toggleExpanded()

    fun hasTrailingHeader(): Boolean
}
