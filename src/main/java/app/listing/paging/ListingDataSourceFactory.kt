/*
 * Builds a ListingPagingSource for a fixed request whenever the paging library needs a new source,
 * then posts it to sources, which delivers it later on the main thread.
 */
package app.listing.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.discover.model.GetListingsRequest
import app.menu.MenuItem

class ListingDataSourceFactory(
    private val request: GetListingsRequest
) : DataSource.Factory<String, MenuItem>() {

    val sources = MutableLiveData<ListingPagingSource>()

    override fun create(): DataSource<String, MenuItem> {
        val source = ListingPagingSource(request)
        sources.postValue(source)
        return source
    }
}
