/*
 * RecyclerView adapter that sends each item to the delegate registered for that item's exact
 * class. The position of a delegate in the constructor list is its view type, and typeIndex maps
 * each model class to that type. The item list lives in a ListDiffer, which setItems feeds and
 * which getItemCount and the bind paths read. Create, bind, payload bind and attach all look up
 * the delegate again from the view type of the current position.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class MultiTypeAdapter<I: Any>(
        private val differFactory: (RecyclerView.Adapter<*>) -> ListDiffer<I>,
        vararg delegates: AdapterDelegate2<out I, *>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Uses DefaultFactory. The cast from ListDiffer<Any> is unchecked and relies on type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(vararg delegates: AdapterDelegate2<out I, *>)
            : this(DefaultFactory as (RecyclerView.Adapter<*>) -> ListDiffer<I>, *delegates)

    /**
     * Created lazily by [differFactory] on first access.
     */
    private val differ by lazy {
        // Deferred until first use of items or setItems, by which time the adapter passed as this
        // is fully constructed.
        differFactory(this)
    }

    val items: List<I> get() = differ.currentList

    /**
     * Delegates indexed by view type.
     */
    private val delegates: List<AdapterDelegate2<I, RecyclerView.ViewHolder>>
    /**
     * Maps a model class to its view type, which is also its index in delegates.
     */
    private val typeIndex: Map<Class<*>, Int>

    fun setItems(list: List<I>) {
        differ.submitList(list)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Matches the exact runtime class, so a subclass of a delegate's modelClass has no entry and
     * throws. For example, with delegates for A and B, an item of class B gives view type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val clazz = items[position].javaClass
        return typeIndex[clazz].let {
            it ?: throw IllegalStateException("There is no delegate for item with type: ${clazz}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Finds the delegate from the item at this position rather than from the view type stored
        // in the holder.
        delegates[getItemViewType(position)].bind(position, items[position], holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType].createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // NO_POSITION means the holder no longer maps to an item in the adapter, so there is no
        // item to pass on.
        val adapterIdx = holder.adapterPosition
        if (adapterIdx == RecyclerView.NO_POSITION) return
        delegates[getItemViewType(adapterIdx)].onAttached(adapterIdx, items[adapterIdx], holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int,
                                  payloads: MutableList<Any>) {
        // With no payloads, super calls the two-argument onBindViewHolder, which does a full bind
        // through delegate.bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        delegates[getItemViewType(position)].bindPayloads(
            position, items[position], holder, payloads)
    }

    init {
        // Each model class may be handled by one delegate only.
        val typeMap = linkedMapOf<Class<*>, Int>()
        var typeIdx = 0
        for (delegate in delegates) {
            // put returns the previous value, so a model class listed twice fails construction
            // with an IllegalArgumentException.
            if (typeMap.put(delegate.modelClass, typeIdx) != null) {
                throw IllegalArgumentException()
            }
            ++typeIdx
        }
        typeIndex = typeMap

        // Widens each delegate to take a plain ViewHolder so the adapter's callbacks can pass
        // holders straight through. Generic arguments are not checked at runtime.
        this.delegates = delegates.map {
            @Suppress("UNCHECKED_CAST")
            it as? AdapterDelegate2<I, RecyclerView.ViewHolder> ?: throw IllegalArgumentException()
        }
    }

    /**
     * Builds a DefaultListDiffer bound to the given adapter.
     */
    private object DefaultFactory: (RecyclerView.Adapter<*>) -> ListDiffer<Any> {
        override fun invoke(adapter: RecyclerView.Adapter<*>): ListDiffer<Any> {
            return DefaultListDiffer<Any>(adapter)
        }
    }
}
