/*
 * Adapts an AsyncListDiffer to ListDiffer by forwarding currentList reads and submitList calls
 * unchanged.
 */
package app.list.delegate

import androidx.recyclerview.widget.AsyncListDiffer
import app.adapter.ListDiffer

internal class DifferListWrapper<T : Any>(private val origin: AsyncListDiffer<T>) : ListDiffer<T> {

    override val currentList: List<T> get() = origin.currentList

    override fun submitList(list: List<T>) {
        origin.submitList(list)
    }
}
