package app.listing.paging

import app.injection.screens.providers.DiscoverDataSource

/**
 * Stands in for the missing injector of the paging sources, which
 * AppComponent.plus(DiscoverFeedFactory) returns (see BasePagingSource.service): each source asks
 * it for its fields in its init block.
 */
interface PagingInjector {

    fun injectFirst(source: ListingPagingSource)

    fun injectThird(source: OrderHistoryPagingSource)

    fun injectFourth(source: ItemPagingSource)

    fun injectFifth(source: OrderPagingSource)

    fun inject(source: DiscoverDataSource)
}
