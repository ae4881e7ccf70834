/*
 * Creates a new OrderPagingSource each time one is needed and posts it to sources so the latest
 * source can be observed.
 */
package app.listing.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.menu.Restaurant

class OrderDataSourceFactory : DataSource.Factory<String, Restaurant>() {

    val sources = MutableLiveData<OrderPagingSource>()

    override fun create(): DataSource<String, Restaurant> {
        val source = OrderPagingSource()
        sources.postValue(source)
        return source
    }
}
