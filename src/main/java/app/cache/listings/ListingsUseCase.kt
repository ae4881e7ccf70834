/*
 * Describes the listings lookup as a plain, non-suspending Mapper from an Input wrapping a
 * GetListingsRequest to a ListingsResult.
 */
package app.cache.listings

import app.discover.model.GetListingsRequest
import app.domain.common.Mapper
import app.menu.MenuItem
import app.menu.Restaurant
import app.model.favorite.Meta

interface ListingsUseCase : Mapper<ListingsUseCase.ListingsResult, ListingsUseCase.Input> {

    data class Input(val request: GetListingsRequest)

    /**
     * Success carries either menu items or restaurants, each paired with Meta, while ListingsEmpty
     * and ListingsUnknown carry no data.
     */
    sealed class ListingsResult {
        sealed class Success : ListingsResult() {
            data class MenuItems(val data: List<MenuItem>, val meta: Meta) : Success()
            data class Restaurants(val data: List<Restaurant>, val meta: Meta) : Success()
        }

        object ListingsEmpty : ListingsResult()
        object ListingsUnknown : ListingsResult()
    }
}
