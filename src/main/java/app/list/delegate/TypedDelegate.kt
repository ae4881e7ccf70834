/*
 * Marker interface over AdapterDelegate2 that adds no members of its own.
 */
package app.list.delegate

import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate2

interface TypedDelegate<I : Any, H : RecyclerView.ViewHolder> : AdapterDelegate2<I, H>
