/*
 * Pages restaurants from GetFavoritesInteractor, with a keyless input for the first page and the
 * previous page's next path for each later one. Unlike the history source, the first page reports
 * the server's total as is.
 */
package app.listing.paging

import app.restaurant.favorite.GetFavoritesInteractor
import app.menu.Restaurant
import javax.inject.Inject

class OrderPagingSource: BasePagingSource<Restaurant>() {

    @Inject
    lateinit var getOrderInteractor: GetFavoritesInteractor

    init {
        service.inject(this)
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Restaurant>
    ) {

        val result =
            getOrderInteractor.map(GetFavoritesInteractor.Input())

        when (result) {
            is GetFavoritesInteractor.GetFavoritesResult.Success -> {
                // Position 0 plus the server total lets the paging library size its placeholders
                // from the first response.
                callback.onResult(
                    result.data,
                    0,
                    result.meta.pagination.total,
                    result.meta.pagination.links?.prevPath,
                    result.meta.pagination.links?.nextPath
                )
            }

            else -> {
                callback.onResult(emptyList(), 0, 0, null, null)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Restaurant>
    ) {

        val result =
            getOrderInteractor.map(GetFavoritesInteractor.Input(params.key))

        when (result) {
            is GetFavoritesInteractor.GetFavoritesResult.Success -> {

                callback.onResult(
                    result.data,
                    result.meta.pagination.links?.nextPath
                )
            }

            else -> {
                // Any non-success result yields an empty page and a null key, ending the list.
                callback.onResult(emptyList(), null)
            }
        }
    }
}
