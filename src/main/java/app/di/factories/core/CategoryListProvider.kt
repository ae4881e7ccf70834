package app.di.factories.core

import app.location.data.DemoShopFactory
import outlet.OutletListItem
import outlet.data.OutletData
import outlet.data.OutletDataSource
import tags.Tag

/**
 * Fixed, in-memory OutletDataSource. Both fetch methods return the same categories list and report
 * a next page as available on every call.
 */
class CategoryListProvider : OutletDataSource {
    /**
     * title and subtitle start null and are only read into the result, so they can be set at any
     * time before a fetch.
     */
    var title: String? = null
    var subtitle: String? = null
    /**
     * Built once at construction, so DemoShopFactory.getDefaultShop() runs once per instance.
     * Reassigning this replaces what both fetch methods return.
     */
    var categories = createCategories()

    /**
     * Uses title as the empty-state title, unlike getOutletData.
     */
    override suspend fun fetchOutletData(): OutletData =
        OutletData(
            topContent = this.categories,
            emptyTitle = title,
            emptySubTitle = subtitle,
            isNextPageAvailable = true
        )

    /**
     * url is not read. emptyTitle is always null here, while subtitle is still passed through.
     */
    override fun getOutletData(url: String): OutletData =
        OutletData(
            topContent = this.categories,
            emptyTitle = null,
            emptySubTitle = subtitle,
            isNextPageAvailable = true
        )

    /**
     * All seven tags share priority 1, so priority does not order them. Each uses one string for
     * both type and name, and all share the same deeplinkUrl.
     */
    fun createCategories(): List<OutletListItem> =
        listOf(
            OutletListItem.TagsItem(
                tags = listOf(
                    Tag(
                        priority = 1,
                        type = "Groceries",
                        name = "Groceries",
                        thumbnailUrl = "https://i.ibb.co/rxPZThv/img-groceries.png",
                        deeplinkUrl = "link",
                        false
                    ),
                    Tag(
                        priority = 1,
                        type = "Baker",
                        name = "Baker",
                        thumbnailUrl = "https://i.ibb.co/fGtxzzp/img-bakery.png",
                        deeplinkUrl = "link",
                        false
                    ),
                    Tag(
                        priority = 1,
                        type = "Coffee",
                        name = "Coffee",
                        thumbnailUrl = "https://i.ibb.co/LtgbvcV/img-coffee.png",
                        deeplinkUrl = "link",
                        false
                    ),
                    Tag(
                        priority = 1,
                        type = "Speciality",
                        name = "Speciality",
                        thumbnailUrl = "https://i.ibb.co/j67p6HZ/img-speciality.png",
                        deeplinkUrl = "link",
                        false
                    ),
                    Tag(
                        priority = 1,
                        type = "Flowers",
                        name = "Flowers",
                        thumbnailUrl = "https://i.ibb.co/sVYCGNv/img-flowers.png",
                        deeplinkUrl = "link",
                        false
                    ),
                    Tag(
                        priority = 1,
                        type = "Dessert",
                        name = "Dessert",
                        thumbnailUrl = "https://i.ibb.co/2YCvVZZ/img-desserts.png",
                        deeplinkUrl = "link",
                        false
                    ),
                    Tag(
                        priority = 1,
                        type = "Pharmacy",
                        name = "Pharmacy",
                        thumbnailUrl = "https://i.ibb.co/FbCFF6b/img-pharmacy.png",
                        deeplinkUrl = "link",
                        false
                    )
                )
            ),
            OutletListItem.OutletTitleItem("Outlets"),
            OutletListItem.OutletItem(DemoShopFactory.getDefaultShop())
        )
}
