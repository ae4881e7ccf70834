package app.injection.screens.switchmaps

import app.discover.view.HomeItem
import com.calvator.now.app.presentation.adapters.RestaurantAdapter

/**
 * Handles partial rebinds of compact restaurant cards: each FAVORITE payload calls the holder's
 * updateFavorite with the item's restaurant, and any other payload is ignored.
 */
object RestaurantPayloadBinder : (RestaurantAdapter.FavoriteHolder, HomeItem.RestaurantItem, List<Any>) -> Unit {
    override fun invoke(holder: RestaurantAdapter.FavoriteHolder, item: HomeItem.RestaurantItem, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                DiscoverItemType.FAVORITE -> holder.updateFavorite(item.restaurant)
            }
        }
    }
}
