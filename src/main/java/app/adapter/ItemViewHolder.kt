/*
 * A resource-aware view holder that remembers the item bound to it; item stays null until a bind
 * sets it.
 */
package app.adapter

import android.view.View

abstract class ItemViewHolder<I>(
	itemView: View
) : ResourceViewHolder(itemView) {
	var item: I? = null
}
