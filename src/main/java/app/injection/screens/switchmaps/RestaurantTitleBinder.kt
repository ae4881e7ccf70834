/*
 * Binds a header item by writing its title into the restaurantSectionTitle TextView;
 * restaurantTitleDelegate pairs this binder with the title layout.
 */
package app.injection.screens.switchmaps

import android.widget.TextView
import app.discover.view.HomeItem
import app.res.strings.ViewIds

object RestaurantTitleBinder : (app.list.delegate.ContainerViewHolder<HomeItem.HeaderItem>, HomeItem.HeaderItem) -> Unit {
    override fun invoke(holder: app.list.delegate.ContainerViewHolder<HomeItem.HeaderItem>, item: HomeItem.HeaderItem) {
        holder.containerView.findViewById<TextView>(ViewIds.restaurantSectionTitle)
            .text = item.title
    }
}
