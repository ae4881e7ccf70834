/*
 * Open view holder that adds AppResources to the library's ResourceViewHolder.
 */
package app.list.delegate

import android.view.View
import app.adapter.ResourceViewHolder
import app.android.AppResources

open class ItemViewHolder(itemView: View) : ResourceViewHolder(itemView), AppResources
