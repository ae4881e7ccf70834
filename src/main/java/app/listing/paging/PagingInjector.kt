package app.listing.paging

import app.injection.screens.providers.DiscoverDataSource

/**
 * The injector of the paging sources, which AppComponent.plus returns: each source asks it for its
 * fields in its init block.
 */
interface PagingInjector {

    fun inject(source: ListingPagingSource)

    fun inject(source: OrderHistoryPagingSource)

    fun inject(source: ItemPagingSource)

    fun inject(source: OrderPagingSource)

    fun inject(source: DiscoverDataSource)
}
