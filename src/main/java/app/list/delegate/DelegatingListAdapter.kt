/*
 * Paged list adapter that chooses a delegate for each item by the item's exact runtime class. The
 * constructor maps each delegate's modelClass to its position in the vararg. That index is both
 * the view type and the index into delegates, and create and bind calls then forward to the
 * delegate at that index.
 */
package app.list.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate2

open class DelegatingListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegates: AdapterDelegate2<out T, *>
) : androidx.paging.PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    val viewTypeIndices: Map<Class<out Any>, Int>

    @Suppress("UNCHECKED_CAST")
    val delegates: List<AdapterDelegate2<T, RecyclerView.ViewHolder>>

    init {
        viewTypeIndices = mutableMapOf<Class<out Any>, Int>().apply {
            var i = 0
            for (delegate in delegates) {
                // put returns the previous index for a class, so two delegates with the same
                // modelClass fail construction; for example, delegates for A, B, A throw at the
                // third.
                if (put(delegate.modelClass, i++) != null) {
                    throw IllegalArgumentException()
                }
            }
        }

        // Generic arguments are erased, so this cast checks only the AdapterDelegate2 type itself.
        this.delegates = List<AdapterDelegate2<T, RecyclerView.ViewHolder>>(delegates.size) { i ->
            delegates[i] as? AdapterDelegate2<T, RecyclerView.ViewHolder>
                ?: throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // PagedListAdapter reports placeholders as null, and such positions throw here.
        val item = getItem(position) ?: error("There is no item with position: $position")

        // The lookup uses the exact class, so an instance of a subclass of a delegate's modelClass
        // has no entry and fails.
        val modelClass = item::class.java

        return viewTypeIndices[modelClass]
            ?: error("There is no delegate for item with type: $modelClass")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: error("There is no item with position: $position")

        @Suppress("UNCHECKED_CAST")
        val delegate = delegates[getItemViewType(position)]

        delegate.bind(position, item, holder)
    }

    /**
     * viewType is the index assigned in init, so it selects the same delegate that getItemViewType
     * chose.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val delegate = delegates[viewType]

        return delegate.createViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads fall through to the superclass, which calls the two-argument
        // onBindViewHolder for a full bind.
        if (!payloads.isEmpty()) {
            val item = getItem(position) ?: error("There is no item with position: $position")

            @Suppress("UNCHECKED_CAST")
            val delegate = delegates[getItemViewType(position)]

            delegate.bindPayloads(position, item, holder, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
