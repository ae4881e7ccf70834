/*
 * Supplies a fresh OrderHistoryPagingSource whenever the paging library creates a source, and
 * posts each one to sources, where observers get the most recent.
 */
package app.listing.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.discover.model.OrderItem

class OrderHistoryDataSourceFactory : DataSource.Factory<String, OrderItem>() {

    val sources = MutableLiveData<OrderHistoryPagingSource>()

    override fun create(): DataSource<String, OrderItem> {
        val source = OrderHistoryPagingSource()
        sources.postValue(source)
        return source
    }
}
