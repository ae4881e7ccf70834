/*
 * Routes RecyclerView items to per-class delegates, with list changes diffed in the background by
 * AsyncListDiffer. The constructor maps each delegate's model class to its position in the
 * argument list. getItemViewType looks up the current item's runtime class, and the resulting
 * index picks the delegate for both view-holder creation and binding. Data must arrive through
 * submitList, since item count and positions read only the differ's current list.
 */
package app.apptimize

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import java.util.LinkedHashMap

abstract class DelegatingDiffAdapter<I : Any>(
    private val diffCallback: DiffUtil.ItemCallback<I>,
    vararg delegates: TypedDelegate<out I, out RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Each item class maps to the index of its delegate; duplicate item classes are rejected.
    private val viewTypes: Map<Class<*>, Int> = LinkedHashMap<Class<*>, Int>().also { map ->
        delegates.forEachIndexed { index, delegate ->
            if (map.put(delegate.modelClass, index) != null) throw IllegalArgumentException()
        }
    }

    /**
     * Order matches viewTypes, so a view type number is also an index into this list.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegates: List<TypedDelegate<I, RecyclerView.ViewHolder>> =
        delegates.map { it as? TypedDelegate<I, RecyclerView.ViewHolder> ?: throw IllegalArgumentException() }

    /**
     * Created on first use; it posts list updates to this adapter, so counts and positions follow
     * its currentList.
     */
    private val differ: AsyncListDiffer<I> by lazy { AsyncListDiffer(this, diffCallback) }

    fun submitList(list: List<I>) {
        differ.submitList(list)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is by exact class: an item whose class is a subclass of a delegate's model
        // class has no entry and throws.
        return viewTypes[differ.currentList[position]::class.java] ?: throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[getItemViewType(position)].bind(position, differ.currentList[position], holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType].createViewHolder(parent)
    }

}
