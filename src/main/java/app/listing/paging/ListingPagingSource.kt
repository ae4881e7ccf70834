/*
 * Loads menu items page by page from the listings use case, starting from the constructor's
 * request and following each page's next path. The total count given to the first page comes from
 * getTotalCount, which reads the feed flag from FeedManager at load time, so the flag only affects
 * the count on an initial load.
 */
package app.listing.paging

import app.cache.listings.ListingsUseCase
import app.discover.model.GetListingsRequest
import app.menu.MenuItem
import app.feed.FeedManager
import javax.inject.Inject

class ListingPagingSource(
    private val request: GetListingsRequest
) : BasePagingSource<MenuItem>() {

    @Inject
    lateinit var getListingsInteractor: ListingsUseCase

    @Inject
    lateinit var featureManager: FeedManager

    init {
        service.inject(this)
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, MenuItem>
    ) {
        val result =
            getListingsInteractor.map(
                ListingsUseCase.Input(
                    request
                )
            )

        when (result) {
            is ListingsUseCase.ListingsResult.Success.MenuItems -> {
                val totalCount = getTotalCount(result)
                callback.onResult(
                    result.data,
                    0,
                    totalCount,
                    result.meta.pagination.links?.prevPath,
                    result.meta.pagination.links?.nextPath
                )
            }

            else -> {
                // Anything other than a MenuItems success ends paging with an empty list and no
                // keys.
                callback.onResult(emptyList(), 0, 0, null, null)
            }
        }
    }

    // With the flag on, the count is left unbounded so paging keeps going.
    fun getTotalCount(result: ListingsUseCase.ListingsResult.Success.MenuItems): Int {
        // The flag is read once, so both branches see the same value. For example, flag on with 20
        // items gives Int.MAX_VALUE, flag on with no items gives 0, and flag off with a server
        // total of 57 gives 57.
        val enabled = featureManager.feedState.isEnabled()
        return if (enabled && result.data.isEmpty()) {
            0
        } else if (enabled) {
            Int.MAX_VALUE
        } else {
            result.meta.pagination.total
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, MenuItem>
    ) {
        val result =
            getListingsInteractor.map(
                ListingsUseCase.Input(
                    GetListingsRequest(params.key)
                )
            )

        when (result) {
            is ListingsUseCase.ListingsResult.Success.MenuItems -> {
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
