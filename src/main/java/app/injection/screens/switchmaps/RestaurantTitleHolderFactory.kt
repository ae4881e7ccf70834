/*
 * Creates a plain ContainerViewHolder for a header item's inflated view; restaurantTitleDelegate
 * passes it to TypedDelegate with the title layout.
 */
package app.injection.screens.switchmaps

import android.view.View
import app.discover.view.HomeItem

object RestaurantTitleHolderFactory : (View) -> app.list.delegate.ContainerViewHolder<HomeItem.HeaderItem> {
    override fun invoke(itemView: View): app.list.delegate.ContainerViewHolder<HomeItem.HeaderItem> {
        return app.list.delegate.ContainerViewHolder(itemView)
    }
}
