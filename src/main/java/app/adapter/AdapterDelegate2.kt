/*
 * Describes one item type of a delegating adapter: which model class it handles, how it creates
 * and binds holders, and optional attach and payload hooks that do nothing by default.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegate2<I, H : RecyclerView.ViewHolder> {

	val modelClass: Class<out I>

	fun createViewHolder(parent: ViewGroup): H
	fun bind(
		position: Int,
		item: I,
		holder: H
	)

	fun onAttached(
		position: Int,
		item: I,
		holder: H
	) {
	}

	fun bindPayloads(
		position: Int,
		item: I,
		holder: H,
		payloads: List<Any>
	) {
	}
}
