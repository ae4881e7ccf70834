/*
 * Loads home items page by page with String page keys. The first page comes from the repository's
 * initial load and each later page from a search keyed by the previous page's next key. Both loads
 * block the calling thread with runBlocking. The repository is injected in init, so it is set
 * before any load runs.
 */
package app.injection.screens.providers

import androidx.paging.PageKeyedDataSource
import app.discover.repository.DiscoverRepository
import app.discover.view.HomeItem
import app.listing.paging.BasePagingSource
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class DiscoverDataSource : BasePagingSource<HomeItem>() {

    init {
        service.inject(this@DiscoverDataSource)
    }

    @Inject
    lateinit var discoverDataRepository: DiscoverRepository

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<String>,
        callback: PageKeyedDataSource.LoadInitialCallback<String, HomeItem>
    ) {
        runBlocking {
            val items = discoverDataRepository.loadInitialItems()
            // A total count equal to the list size means no placeholders beyond the loaded items.
            if (items?.supportPlaceHolder == true) {
                callback.onResult(
                    items.list,
                    0,
                    items.list.size,
                    items.prevPage,
                    items.nextPage
                )
            } else {
                // A null result gives an empty list with no keys, so no further pages are
                // requested.
                callback.onResult(
                    items?.list.orEmpty(),
                    null,
                    null
                )
            }
        }
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<String>,
        callback: PageKeyedDataSource.LoadCallback<String, HomeItem>
    ) {
        runBlocking {
            val items = discoverDataRepository.searchItems(
                query = params.key
            )
            // A null next key ends paging after this page.
            callback.onResult(
                items?.list.orEmpty(),
                items?.nextPage
            )
        }
    }

}
