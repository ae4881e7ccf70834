/*
 * Handles one item class: it inflates the given layout under the parent, wraps the view with the
 * holder factory, and stores the item in the holder on both full and payload binds. The CallSuper
 * marks require overrides to call these bodies so holder.item stays current.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import app.view.click.inflate

class TypedDelegate<T : Any, V : ItemViewHolder<T>>(
	override val modelClass: Class<out T>,
	@param:LayoutRes private val layoutResId: Int,
	private val holderFactory: (View) -> V,
) : AdapterDelegate<T, V> {

	@CallSuper
	override fun onAttached(position: Int, item: T, holder: V) {
		super.onAttached(position, item, holder)
	}

	@CallSuper
	override fun bind(position: Int, item: T, holder: V) {
		holder.item = item
	}

	@CallSuper
	override fun bindPayloads(
		position: Int,
		item: T,
		holder: V,
		payloads: List<Any>
	) {
		// Payload binds also refresh holder.item, so it follows the newest item even when no full
		// bind happens.
		holder.item = item
	}

	/**
	 * Inflates layoutResId with parent and passes the resulting view to holderFactory.
	 */
	override fun createViewHolder(parent: ViewGroup): V =
		parent.inflate(layoutResId).run(holderFactory)

}
