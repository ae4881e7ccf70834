/*
 * Gives view holders the SpannableResources methods directly by delegating to an instance, which
 * defaults to AppResourcesManager.of for the item view's context.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.SpannableResources
import app.android.AppResourcesManager

abstract class ResourceViewHolder(
	itemView: View,
	private val resources: SpannableResources = AppResourcesManager.of(itemView.context)
) : RecyclerView.ViewHolder(itemView), SpannableResources by resources
