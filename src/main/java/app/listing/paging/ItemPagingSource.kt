/*
 * Loads restaurant listings page by page: the first page uses the request given at construction,
 * and each later page is fetched by turning the previous page's next path into a new request. Each
 * load runs the use case directly and blocks until it returns.
 */
package app.listing.paging

import app.cache.listings.ListingsUseCase
import app.discover.model.GetListingsRequest
import app.menu.Restaurant
import javax.inject.Inject

class ItemPagingSource(
    private val request: GetListingsRequest
) : BasePagingSource<Restaurant>() {

    @Inject
    lateinit var getListingsInteractor: ListingsUseCase

    init {
        // Fills the lateinit fields, so they must not be read before this runs.
        service.inject(this)
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Restaurant>
    ) {
        val result =
            getListingsInteractor.map(
                ListingsUseCase.Input(
                    request
                )
            )

        when (result) {

            is ListingsUseCase.ListingsResult.Success.Restaurants -> {
                callback.onResult(
                    result.data,
                    0,
                    result.meta.pagination.total,
                    result.meta.pagination.links?.prevPath,
                    result.meta.pagination.links?.nextPath
                )
            }

            else -> {
                // Any other result, such as a failure, gives an empty first page with no keys, so
                // no further page is requested.
                callback.onResult(emptyList(), 0, 0, null, null)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Restaurant>
    ) {
        val result =
            getListingsInteractor.map(
                ListingsUseCase.Input(
                    GetListingsRequest(params.key)
                )
            )

        when (result) {
            is ListingsUseCase.ListingsResult.Success.Restaurants -> {
                // A null next path marks the last page and stops further loads after it.
                callback.onResult(
                    result.data,
                    result.meta.pagination.links?.nextPath
                )
            }

            else -> {
                callback.onResult(emptyList(), null)
            }
        }
    }
}
