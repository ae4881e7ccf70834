/*
 * Builds a DiffListManager for an adapter, diffing item lists through ItemsDiffer.
 */
package mirorex

import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.DiffListManager

internal object AdapterItemFactory: (RecyclerView.Adapter<*>) -> DiffListManager<Any> by { DiffListManager(it, ItemsDiffer) }
