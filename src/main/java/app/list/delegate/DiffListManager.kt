/*
 * ListDiffer that diffs on the calling thread: submitList compares currentList with the new list
 * through the callback factory, stores the new list, then dispatches the updates to the adapter.
 */
package app.list.delegate

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListDiffer

class DiffListManager<T : Any>(
    private val adapter: RecyclerView.Adapter<*>,
    private val callbackFactory: (oldList: List<T>, newList: List<T>) -> DiffUtil.Callback =
        { old, new -> ListDiffCallback(old, new) }
) : ListDiffer<T> {

    override var currentList: List<T> = emptyList()
        private set

    override fun submitList(list: List<T>) {
        val diffResult = DiffUtil.calculateDiff(
            callbackFactory.invoke(
                /* oldList = */ currentList,
                /* newList = */ list
            )
        )

        // Stored before dispatch so adapter callbacks triggered by the updates already read the
        // new list.
        currentList = list

        diffResult.dispatchUpdatesTo(adapter)
    }
}
