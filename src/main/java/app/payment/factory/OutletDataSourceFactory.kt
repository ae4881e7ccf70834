/*
 * Gives the paging library outlet sources that all read from the one repository passed in here.
 */
package app.payment.factory

import outlet.data.OutletDataSource as OutletDataRepository
import outlet.OutletListItem
import androidx.paging.DataSource

class OutletDataSourceFactory(private val repository: OutletDataRepository)
    : DataSource.Factory<String, OutletListItem>() {
    /**
     * Each call builds a new source, since the paging library does not reuse invalidated ones.
     */
    override fun create(): DataSource<String, OutletListItem> = OutletDataSource(repository)
}
