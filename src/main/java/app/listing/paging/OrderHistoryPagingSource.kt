/*
 * Pages order history from OrdersListUseCase: the first load takes a default input, and later
 * loads pass the previous page's next path as the key. The first page's count follows the same
 * flag rule as the listing source, through getTotalCount.
 */
package app.listing.paging

import app.order.OrdersListUseCase
import app.discover.model.OrderItem
import app.feed.FeedManager
import javax.inject.Inject

class OrderHistoryPagingSource: BasePagingSource<OrderItem>() {

    @Inject
    lateinit var getOrderInteractor: OrdersListUseCase

    @Inject
    lateinit var featureManager: FeedManager

    init {
        service.inject(this)
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, OrderItem>
    ) {

        val result =
            getOrderInteractor.map(OrdersListUseCase.Input())

        when (result) {
            is OrdersListUseCase.Result.Success -> {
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
                callback.onResult(emptyList(), 0, 0, null, null)
            }
        }
    }

    // With the flag on, the count is left unbounded so paging keeps going.
    fun getTotalCount(result: OrdersListUseCase.Result.Success): Int {
        // The flag is read in each condition, so a change between the two reads could pick a
        // different branch. With the flag on, an empty first page reports 0 and any other page
        // reports Int.MAX_VALUE; with it off, the server total is used.
        return if (featureManager.feedState.isEnabled() && result.data.isEmpty()) {
            0
        } else if (featureManager.feedState.isEnabled()) {
            Int.MAX_VALUE
        } else {
            result.meta.pagination.total
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, OrderItem>
    ) {

        val result =
            getOrderInteractor.map(OrdersListUseCase.Input(params.key))

        when (result) {
            is OrdersListUseCase.Result.Success -> {

                callback.onResult(
                    result.data,
                    result.meta.pagination.links?.nextPath
                )
            }

            else -> {
                // A failure or any other result returns an empty page with a null key, which stops
                // paging.
                callback.onResult(emptyList(), null)
            }
        }
    }
}
