/*
 * Builds an ItemPagingSource for a fixed request each time the paging library asks for a new
 * source, and publishes that source through sources so observers can reach the current one.
 */
package app.listing.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.discover.model.GetListingsRequest
import app.menu.Restaurant

class ItemDataSourceFactory(
    private val request: GetListingsRequest
) : DataSource.Factory<String, Restaurant>() {

    val sources = MutableLiveData<ItemPagingSource>()

    override fun create(): DataSource<String, Restaurant> {
        val source = ItemPagingSource(request)
        sources.postValue(source)
        return source
    }
}
