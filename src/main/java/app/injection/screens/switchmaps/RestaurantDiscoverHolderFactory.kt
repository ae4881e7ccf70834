/*
 * Wraps an inflated restaurant card view in a plain ContainerViewHolder typed to RestaurantItem;
 * only the original layout variant uses it, while the compact variant builds a FavoriteHolder.
 */
package app.injection.screens.switchmaps

import android.view.View
import app.discover.view.HomeItem

object RestaurantDiscoverHolderFactory :
    (View) -> app.list.delegate.ContainerViewHolder<HomeItem.RestaurantItem> {
    override fun invoke(itemView: View): app.list.delegate.ContainerViewHolder<HomeItem.RestaurantItem> {
        return app.list.delegate.ContainerViewHolder(itemView)
    }
}
