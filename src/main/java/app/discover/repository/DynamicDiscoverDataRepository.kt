/*
 * Builds the discover list of `HomeItem`s from the `SuperAppUserLookup` response and keeps the
 * last list, cursor and `trackingId` in fields between calls. `loadItems` fetches by query, maps
 * each feed section to at most one item, and returns them in `DiscoverData` with a success flag.
 * When the toggle is enabled, `loadInitialItems` reuses the stored state instead of fetching. It
 * only drops messages that were closed since. Otherwise it fetches with the fixed "v2/discover"
 * query.
 */
package app.discover.repository

import app.discover.SuperAppUserLookup
import app.discover.messages.ClosedMessageStore
import app.discover.model.FeedSection
import app.discover.view.HomeItem
import app.injection.screens.providers.Toggle
import app.order.model.Order
import app.order.tracking.totalItemCount
import app.order.view.ReorderViewData
import retrofit2.HttpException

internal class DynamicDiscoverDataRepository(
    private val getDiscoverUseCase: SuperAppUserLookup,
    private val infoMessagesRepository: ClosedMessageStore,
    private val dataSourceConfigurator: Toggle,
) : DiscoverRepository {

    private var items: List<HomeItem> = emptyList()
    /**
     * `loadItems` sets this from the pagination prev link, and `trackingId` from the next link.
     * Both keep their old values when a load fails.
     */
    private var cursor: String? = null
    private var trackingId: String? = null

    override suspend fun loadInitialItems(): DiscoverData {
        // Reuse the cached items, dropping info messages that have been closed since
        return if (dataSourceConfigurator.enabled) {
            items = items.filter {
                when (it) {
                    is HomeItem.MessageItem -> !infoMessagesRepository.isClosed(it.message)
                    else -> true
                }
            }
            // The success flag is always true here, even when `items` is still empty because
            // nothing has been fetched yet.
            DiscoverData(items, cursor, trackingId, true)
        } else {
            loadItems("v2/discover")
        }
    }

    override suspend fun searchItems(query: String): DiscoverData = loadItems(query)

    private suspend fun loadItems(query: String): DiscoverData {
        var success = true
        // The lambdas write straight into the fields, so a failed load replaces `items` but leaves
        // `cursor` and `trackingId` from the previous success.
        getDiscoverUseCase.fetchSuperAppUser(query).fold(
            onSuccess = {
                items = toDiscoverItems(it.discoverSections.orEmpty())
                cursor = it.meta?.pagination?.links?.prev
                trackingId = it.meta?.pagination?.links?.next
            },
            onFailure = {
                success = false
                // A 404 gets its own placeholder item, any other error the generic one
                items = if (it is HttpException && it.code() == 404) {
                    listOf(HomeItem.LoadingItem)
                } else {
                    listOf(HomeItem.DividerItem)
                }
            }
        )
        return DiscoverData(items, cursor, trackingId, success)
    }

    /**
     * Section order is kept. Sections of any other type map to null and are dropped by
     * `mapNotNull`, as are closed info messages.
     */
    private fun toDiscoverItems(discoverSections: List<FeedSection>): List<HomeItem> =
        discoverSections.mapNotNull { section ->
            when (section) {
                is FeedSection.Reorder -> {
                    HomeItem.ReorderItem(section.title.orEmpty(), section.link.orEmpty(), mapItems(section.orders.orEmpty()))
                }
                is FeedSection.Categories -> {
                    HomeItem.MoreChoicesItem(section.title, section.tags.orEmpty())
                }
                is FeedSection.Selections -> {
                    HomeItem.CollectionsItem(section.title, section.tags.orEmpty())
                }
                is FeedSection.Merchant -> {
                    // Only the first merchant of the section becomes the item.
                    HomeItem.RestaurantItem(section.merchants.orEmpty()[0])
                }
                is FeedSection.Merchants -> {
                    // The last argument tells whether the server has more merchants than were
                    // sent, e.g. total 12 with 10 merchants gives true.
                    HomeItem.MerchantsItem(
                        section.title,
                        section.link,
                        section.name.orEmpty(),
                        section.merchants.orEmpty(),
                        section.total > section.merchants.orEmpty().size
                    )
                }
                is FeedSection.Dishes -> {
                    // Same rule as merchants: total 5 with 5 dishes gives false.
                    HomeItem.DishesItem(
                        section.title,
                        section.link,
                        section.name.orEmpty(),
                        section.dishes.orEmpty(),
                        section.total > section.dishes.orEmpty().size
                    )
                }
                is FeedSection.Header -> HomeItem.HeaderItem(section.title.orEmpty())
                is FeedSection.InfoMessage -> {
                    // Only the first message of the section is shown, and a closed one removes the
                    // whole section.
                    val message = section.messages.orEmpty()[0]
                    if (infoMessagesRepository.isClosed(message)) null else HomeItem.MessageItem(message)
                }
                is FeedSection.Banners -> HomeItem.PromoBannerItem(section.banners.orEmpty())
                else -> null
            }
        }

    private fun mapItems(keys: List<Order.Food>): List<ReorderViewData> =
        keys.map {
            // Each food order becomes one row, labelled with the name of its first item and
            // counted with `totalItemCount`.
            ReorderViewData(
                it.id,
                it.merchant.imageUrl,
                it.merchant.nameLocalized,
                it.items.first().name,
                it.totalItemCount(),
                it.createdAt,
                it.price.total,
                it.reorderLink,
                it.merchant
            )
        }
}
