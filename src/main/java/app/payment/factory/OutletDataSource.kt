package app.payment.factory

import outlet.data.OutletDataSource as OutletDataRepository
import outlet.OutletListItem
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.runBlocking

class OutletDataSource(private val repository: OutletDataRepository) : PageKeyedDataSource<String, OutletListItem>() {

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<String>, callback: PageKeyedDataSource.LoadInitialCallback<String, OutletListItem>) {
        // The first page is loaded synchronously.
        runBlocking {
            // runBlocking holds the calling thread until this fetch finishes.
            val page = repository.fetchOutletData()
            // With placeholders, the page goes out with offset 0 and both page keys. Otherwise
            // the page goes out with both page keys only.
            if (page.supportPlaceHolder)
                callback.onResult(page.list, 0, page.list.size, page.prevPage, page.nextPage)
            else
                callback.onResult(page.list, page.prevPage, page.nextPage)
        }
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<String>, callback: PageKeyedDataSource.LoadCallback<String, OutletListItem>) {
        with(repository.getOutletData(params.key)) {
            callback.onResult(list, nextPage)
        }
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<String>, callback: PageKeyedDataSource.LoadCallback<String, OutletListItem>) {
    }
}
