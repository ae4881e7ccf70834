/*
 * Multi-type adapter that, by default, hands list updates to a DiffListManager, which diffs on the
 * calling thread and dispatches the changes to this adapter. The two secondary constructors differ
 * only in whether they accept plain AdapterDelegate2 or TypedDelegate varargs.
 */
package app.list.delegate

import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate2
import app.adapter.ListDiffer
import app.adapter.MultiTypeAdapter
import app.util.collections.updateFirst

open class DelegatingDiffAdapter<T : Any>(
    differFactory: (RecyclerView.Adapter<*>) -> ListDiffer<T>,
    vararg delegates: AdapterDelegate2<out T, *>
) : MultiTypeAdapter<T>(differFactory, delegates = *delegates) {

    constructor(vararg delegates: AdapterDelegate2<out T, *>) : this(
        differFactory = { DiffListManager<T>(it) },
        delegates = *delegates
    )

    constructor(vararg delegates: TypedDelegate<out T, *>) : this(
        differFactory = { DiffListManager<T>(it) },
        delegates = *delegates
    )

    /**
     * Works on a mutable copy of items and calls setItems only when updateFirst reports a match
     * for old, so an absent old leaves the adapter untouched.
     */
    fun replaceItem(old: T, new: T) {
        val list = items.toMutableList()
        if (list.updateFirst(new) { it == old }) {
            setItems(list)
        }
    }
}
