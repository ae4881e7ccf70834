package app.payment.factory

import app.delivery.food.outlet.data.OutletDataRepository
import outlet.OutletListItem
import g.w.d

class OutletDataSourceFactory(private val repository: OutletDataRepository)
    : d.b<String, OutletListItem>() {
    /**
     * Each call builds a new OutletDataSource that shares the same repository.
     */
    override fun a(): d<String, OutletListItem> = OutletDataSource(repository)
}
