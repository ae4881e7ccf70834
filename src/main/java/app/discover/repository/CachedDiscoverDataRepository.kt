/*
 * Builds the discover home list from the feed and listings use cases, and caches it with its
 * paging paths in items, prevPage and nextPage. While the toggle is enabled, loadInitialItems
 * serves that cache instead of fetching. Otherwise it turns each active configured section into
 * HomeItems in configuration order. If the Popular section is active, it then loads the first
 * restaurant listings page under a header. searchItems fetches a further page by path, appends it
 * to the cache and returns only the new rows. Listing requests built by buildListingsQuery carry
 * the current sort, cuisine, tag and promotion filters.
 */
package app.discover.repository

import app.cache.listings.ListingsUseCase
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.discover.messages.ClosedMessageStore
import app.discover.model.DiscoverItem
import app.discover.model.DiscoverSection
import app.discover.model.GetListingsRequest
import app.discover.model.Section
import app.discover.view.HomeItem
import app.domain.discover.DiscoverFeedUseCase
import app.domain.managers.FilterState
import app.feed.FeedManager
import app.injection.screens.providers.Toggle
import app.menu.MenuItem
import app.order.tracking.totalItemCount
import app.order.view.ReorderViewData

internal class CachedDiscoverDataRepository(
    private val getListingsInteractor: ListingsUseCase,
    private val getDiscoverFeedUseCase: DiscoverFeedUseCase,
    private val deepLinkManager: DeepLinkManager,
    private val filterManager: FilterState,
    private val infoMessagesRepository: ClosedMessageStore,
    private val dataSourceConfigurator: Toggle,
    private val featureManager: FeedManager,
) : DiscoverRepository {
    /**
     * Paging paths from the last listings response; the cached branch of loadInitialItems hands
     * them back unchanged.
     */
    private var prevPage: String? = null
    private var nextPage: String? = null
    /**
     * Replaced as a whole by each load; searchItems assigns a copy with the new page appended.
     */
    private var items = listOf<HomeItem>()

    override suspend fun loadInitialItems(): DiscoverData? {
        // With the toggle enabled nothing is fetched: message items whose message was closed since
        // the cache was built are removed. The filtered list is also stored back, so later calls
        // start from it.
        if (dataSourceConfigurator.enabled) {
            // Serve the cached items, dropping messages the user has closed meanwhile
            return DiscoverData(
                list = items.filterNot { it is HomeItem.MessageItem && infoMessagesRepository.isClosed(it.message) }
                    .let {
                        items = it
                        it
                    },
                prevPage = prevPage,
                nextPage = nextPage,
                supportPlaceHolder = true
            )
        } else {
            // This local list shadows the cached field, which is why the cache is written through
            // this.items below.
            val items = mutableListOf<HomeItem>()

            val result = getDiscoverFeedUseCase.run()
            when (result) {
                is DiscoverFeedUseCase.DiscoverFeedResult.Success -> {
                    // Fills the local list in place with the configured sections before any
                    // popular listings are appended.
                    addSectionsFromResult(result, items)

                    val discoverConfig = result.discoverConfig.findSection(Section.PopularSection)
                    // Without an active Popular section the sections alone become the result and
                    // the paging paths are cleared, so no listings request is made.
                    if (discoverConfig == null || !discoverConfig.active) {
                        this.items = items
                        prevPage = null
                        nextPage = null
                        return DiscoverData(items, null, null, true)
                    }

                    // A null link is passed on and parsed as an empty string in loadNextPage.
                    val link = result.discoverFeed.popular?.link

                    return loadNextPage(discoverConfig.title.orEmpty(), link, items)
                }

                is DiscoverFeedUseCase.DiscoverFeedResult.Unavailable -> {
                    // Unavailable and Empty replace the cache with a single state item and turn
                    // placeholder support off; prevPage and nextPage are not reassigned here.
                    this.items = listOf(HomeItem.LoadingItem)
                    return DiscoverData(
                        list = this.items,
                        prevPage = null,
                        nextPage = null,
                        supportPlaceHolder = false
                    )
                }

                is DiscoverFeedUseCase.DiscoverFeedResult.Empty -> {
                    this.items = listOf(HomeItem.EmptyStateItem)
                    return DiscoverData(
                        list = this.items,
                        prevPage = null,
                        nextPage = null,
                        supportPlaceHolder = false
                    )
                }
                else -> {}
            }
            // Any other feed result falls through to a cache holding a single divider item.
            this.items = listOf(HomeItem.DividerItem)
            return DiscoverData(
                list = this.items,
                prevPage = null,
                nextPage = null,
                supportPlaceHolder = false
            )
        }
    }

    /**
     * Sends the query as the request url, without the section or the filter values that
     * buildListingsQuery would add.
     */
    override suspend fun searchItems(query: String): DiscoverData? {
        val url = GetListingsRequest(url = query)
        val result =
            getListingsInteractor.map(ListingsUseCase.Input(url))

        if (result is ListingsUseCase.ListingsResult.Success.Restaurants) {
            val pagination = result.meta.pagination
            val list = result.data.map { restaurant ->
                HomeItem.RestaurantItem(restaurant)
            }

            // The cache gains the new rows, while the returned list holds only this page; the
            // cached prevPage is left unchanged.
            items = items.toMutableList().apply {
                addAll(list)
            }

            nextPage = pagination.links?.nextPath
            return DiscoverData(
                list = list,
                prevPage = null,
                nextPage = nextPage,
                supportPlaceHolder = true,
            )
        }
        // Any result other than restaurants clears nextPage and returns an empty page, leaving the
        // cached items untouched.
        nextPage = null
        return DiscoverData(
            list = emptyList(),
            prevPage = null,
            nextPage = nextPage,
            supportPlaceHolder = true,
        )
    }

    /**
     * Adds a dish carousel only when the section has at least one menu item. With the feed flag
     * off, a total of 5 and 3 dishes gives 5 > 3, so see-all is enabled; a total of 3 gives false.
     * With the flag on, a non-empty list yields Integer.MAX_VALUE, so the button is always
     * enabled.
     */
    private fun addMustTrySection(
        discoverSection: DiscoverSection,
        items: MutableList<HomeItem>,
        config: DiscoverItem,
    ) {
        val menuItems = discoverSection.menuItems?.takeIf { it.isNotEmpty() } ?: return

        items.add(
            HomeItem.DishesItem(
                title = config.title,
                link = discoverSection.link.orEmpty(),
                name = "Must try",
                dishes = menuItems,
                seeAllButtonEnabled = resolveMaxItems(
                    discoverSection.total,
                    menuItems
                ) > menuItems.size
            )
        )
    }

    /**
     * Adds a restaurant carousel only for a non-empty list; see-all is enabled when the section
     * total exceeds the restaurants returned, e.g. 12 against 10.
     */
    private fun addNearbySection(
        discoverSection: DiscoverSection,
        items: MutableList<HomeItem>,
        config: DiscoverItem,
    ) {
        val restaurants = discoverSection.restaurants?.takeIf { it.isNotEmpty() } ?: return

        items.add(
            HomeItem.MerchantsItem(
                title = config.title,
                link = discoverSection.link.orEmpty(),
                name = "Nearby",
                merchants = restaurants,
                seeAllButtonEnabled = discoverSection.total > restaurants.size
            )
        )
    }

    /**
     * Follows the same rule as addNearbySection, under the New arrivals name.
     */
    private fun addNewArrivalsSection(
        discoverSection: DiscoverSection,
        items: MutableList<HomeItem>,
        config: DiscoverItem,
    ) {
        val restaurants = discoverSection.restaurants?.takeIf { it.isNotEmpty() } ?: return

        items.add(
            HomeItem.MerchantsItem(
                title = config.title,
                link = discoverSection.link.orEmpty(),
                name = "New arrivals",
                merchants = restaurants,
                seeAllButtonEnabled = discoverSection.total > restaurants.size
            )
        )
    }

    /**
     * Builds a ReorderItem carousel from the section's past orders mapped by mapItems; nothing is
     * added when orders are null or empty, and a null title becomes an empty string.
     */
    private fun addCuisineSection(
        discoverSection: DiscoverSection,
        items: MutableList<HomeItem>,
        config: DiscoverItem,
    ) {
        val reorderItems = discoverSection.mapItems()?.takeIf { it.isNotEmpty() } ?: return

        items.add(
            HomeItem.ReorderItem(
                title = config.title.orEmpty(),
                link = discoverSection.link.orEmpty(),
                orders = reorderItems
            )
        )
    }

    /**
     * Resolves the popular link through the deep link manager; only a RestaurantsList target
     * supplies url and section, and any other target leaves both empty.
     */
    private fun loadNextPage(
        title: String,
        link: String?,
        items: MutableList<HomeItem>,
    ): DiscoverData {
        val urlTarget = deepLinkManager.parseDeepLink(link.orEmpty())

        val urlParams =
            (urlTarget as? NavigationTarget.LaunchableTarget.ListTarget.RestaurantsList)?.url.orEmpty()

        val sectionName =
            (urlTarget as? NavigationTarget.LaunchableTarget.ListTarget.RestaurantsList)?.section.orEmpty()
        // The request takes the filter state at this moment, so the first page reflects the active
        // sort and filters.
        val request = buildListingsQuery(urlParams, sectionName, emptyMap())


        return when (val result =
            getListingsInteractor.map(ListingsUseCase.Input(request))) {
            is ListingsUseCase.ListingsResult.Success.Restaurants -> {
                // On success, the header and one row per restaurant are appended after the
                // sections, and this combined list becomes the cache together with both paging
                // paths.
                items.add(HomeItem.HeaderItem(title))

                result.data.forEach {
                    items.add(HomeItem.RestaurantItem(it))
                }

                this.items = items

                prevPage = result.meta.pagination.links?.prevPath
                nextPage = result.meta.pagination.links?.nextPath
                return DiscoverData(
                    list = this.items,
                    prevPage = prevPage,
                    nextPage = nextPage,
                    supportPlaceHolder = true
                )
            }

            else -> {
                // Any other result drops the sections built so far, keeps only a divider and
                // clears paging.
                this.items = listOf(HomeItem.DividerItem)
                prevPage = null
                nextPage = null
                DiscoverData(
                    list = this.items,
                    prevPage = null,
                    nextPage = null,
                    supportPlaceHolder = false
                )
            }
        }

    }

    /**
     * Reads the filter state at call time, so each request uses whatever sort, cuisines, tags and
     * promotions are set then.
     */
    private fun buildListingsQuery(
        url: String,
        section: String,
        queryMap: Map<String, String>,
    ) = GetListingsRequest(
        url = url,
        section = section,
        sortingOption = filterManager.sortingOption,
        cuisines = filterManager.getCuisineIdsParam(),
        tags = filterManager.getTagIdsParam(),
        queryMap = queryMap,
        promotions = filterManager.getPromoParams()
    )

    /**
     * With the feed flag on, the slot count is ignored: 0 for no items, Integer.MAX_VALUE
     * otherwise; with it off, the section's own total is used.
     */
    private fun resolveMaxItems(actualSlots: Int, actualItems: List<MenuItem>): Int {
        return if (featureManager.feedState.isEnabled()) {
            if (actualItems.isEmpty()) {
                0
            } else {
                Integer.MAX_VALUE
            }
        } else {
            actualSlots
        }
    }

    /**
     * Maps each past order to a ReorderViewData row named after its first item; returns null when
     * the section has no orders.
     */
    private fun DiscoverSection.mapItems() =
        this.orders?.map { reorder ->
            ReorderViewData(
                orderId = reorder.id,
                restaurantLogoUrl = reorder.merchant.imageUrl,
                restaurantNameLocalized = reorder.merchant.nameLocalized,
                orderedPrimaryItemName = reorder.items.first().name,
                totalItemCount = reorder.totalItemCount(),
                createdAt = reorder.createdAt,
                totalPrice = reorder.price.total,
                reorderLink = reorder.reorderLink,
                restaurant = reorder.merchant
            )
        }

    /**
     * Walks only the active entries of the configured structure, in order, so the home list
     * follows the configuration. Each section type reads its own feed field and adds nothing when
     * that field is null or empty. Popular and any other unlisted types are skipped here.
     */
    private fun addSectionsFromResult(
        result: DiscoverFeedUseCase.DiscoverFeedResult.Success,
        items: MutableList<HomeItem>,
    ) {
        result.discoverConfig.structure.filter { it.active }.forEach { config ->
            when (config.sectionType) {
                is Section.PromotionBannersSection -> {
                    result.discoverFeed.promotionBanners?.takeIf { it.isNotEmpty() }?.let {
                        items.add(HomeItem.PromoBannerItem(it))
                    }
                }

                is Section.CollectionsSection -> {
                    result.discoverFeed.collections?.tags?.takeIf { it.isNotEmpty() }?.let {
                        items.add(HomeItem.CollectionsItem(config.title, it))
                    }
                }

                is Section.SomethingNewSection -> {
                    result.discoverFeed.somethingNew?.tags?.takeIf { it.isNotEmpty() }?.let {
                        items.add(HomeItem.MoreChoicesItem(config.title, it))
                    }
                }

                is Section.OrderAgainSection -> {
                    result.discoverFeed.orderAgain?.let {
                        addCuisineSection(it, items, config)
                    }
                }

                is Section.MessageSection -> {
                    // A message the store reports as closed is left out.
                    result.discoverFeed.message?.takeIf {
                        !infoMessagesRepository.isClosed(it)
                    }?.let {
                        items.add(HomeItem.MessageItem(it))
                    }
                }

                is Section.MustTrySection -> {
                    result.discoverFeed.mustTry?.let { addMustTrySection(it, items, config) }
                }

                is Section.NewArrivalsSection -> {
                    result.discoverFeed.newArrivals?.let {
                        addNewArrivalsSection(it, items, config)
                    }
                }

                is Section.NearbySection -> {
                    result.discoverFeed.nearby?.let { addNearbySection(it, items, config) }
                }

                else -> {}
            }
        }
    }
}
