package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.SpannableResources
import app.android.asContext
import app.android.resources

/**
 * Resource lookups are delegated to resources, which by default is built from the item view's
 * context.
 */
abstract class ResourceViewHolder(
	itemView: View,
	private val resources: SpannableResources = itemView.context.asContext().resources()
) : RecyclerView.ViewHolder(itemView), SpannableResources by resources
