package app.listing.paging

import app.injection.screens.providers.DiscoverDataSource

/**
 * The injector of the paging sources, which AppComponent.plus returns: each source asks it for its
 * fields in its init block.
 */
interface PagingInjector {

    fun injectFirst(source: ListingPagingSource)

    fun injectThird(source: OrderHistoryPagingSource)

    fun injectFourth(source: ItemPagingSource)

    fun injectFifth(source: OrderPagingSource)

    fun inject(source: DiscoverDataSource)
}
