/*
 * Serves a fixed, in-memory outlet list through OutletDataSource. The list always has the same
 * order: one tags row, then an "Outlets" title, then a single demo shop. Both fetch paths wrap the
 * same categories list in OutletData with placeholders enabled. They differ only in whether title
 * is sent as prevPage. The list is not loaded or paged here. Title and subtitle are mutable and
 * are read at each fetch call, so values set after construction appear in the next result.
 */
package app.di.factories.core

import app.location.data.DemoShopFactory
import outlet.OutletListItem
import outlet.data.OutletData
import outlet.data.OutletDataSource
import tags.Tag

/**
 * Every call returns the same whole list, so repeated fetches never advance or exhaust anything.
 */
class CategoryListProvider : OutletDataSource {
    /**
     * Defaults to null, so fetchOutletData sends a null prevPage until a caller sets this;
     * getOutletData does not read it.
     */
    var title: String? = null
    /**
     * Both fetch methods send this as nextPage, so while it is null, nextPage is null in each
     * result. For example, setting it to "More" makes both results carry nextPage "More" while the
     * list stays unchanged.
     */
    var subtitle: String? = null
    /**
     * Built once at construction, reading DemoShopFactory.defaultShop once per instance.
     * Reassigning this replaces what both fetch methods return.
     */
    var categories = createCategories()

    /**
     * Passes title as prevPage, unlike getOutletData.
     */
    override suspend fun fetchOutletData(): OutletData =
        OutletData(
            list = this.categories,
            prevPage = title,
            nextPage = subtitle,
            supportPlaceHolder = true
        )

    /**
     * url is not read. prevPage is always null here, while subtitle is still passed through.
     */
    override fun getOutletData(url: String): OutletData =
        OutletData(
            list = this.categories,
            prevPage = null,
            nextPage = subtitle,
            supportPlaceHolder = true
        )

    /**
     * All seven tags share id 1. Each uses one string for
     * both name and nameLocalized, and all share the same link.
     */
    fun createCategories(): List<OutletListItem> =
        listOf(
            OutletListItem.TagsItem(
                tags = listOf(
                    Tag(
                        id = 1,
                        name = "Groceries",
                        nameLocalized = "Groceries",
                        imageUrl = "https://i.ibb.co/rxPZThv/img-groceries.png",
                        link = "link",
                        false
                    ),
                    Tag(
                        id = 1,
                        name = "Baker",
                        nameLocalized = "Baker",
                        imageUrl = "https://i.ibb.co/fGtxzzp/img-bakery.png",
                        link = "link",
                        false
                    ),
                    Tag(
                        id = 1,
                        name = "Coffee",
                        nameLocalized = "Coffee",
                        imageUrl = "https://i.ibb.co/LtgbvcV/img-coffee.png",
                        link = "link",
                        false
                    ),
                    Tag(
                        id = 1,
                        name = "Speciality",
                        nameLocalized = "Speciality",
                        imageUrl = "https://i.ibb.co/j67p6HZ/img-speciality.png",
                        link = "link",
                        false
                    ),
                    Tag(
                        id = 1,
                        name = "Flowers",
                        nameLocalized = "Flowers",
                        imageUrl = "https://i.ibb.co/sVYCGNv/img-flowers.png",
                        link = "link",
                        false
                    ),
                    Tag(
                        id = 1,
                        name = "Dessert",
                        nameLocalized = "Dessert",
                        imageUrl = "https://i.ibb.co/2YCvVZZ/img-desserts.png",
                        link = "link",
                        false
                    ),
                    Tag(
                        id = 1,
                        name = "Pharmacy",
                        nameLocalized = "Pharmacy",
                        imageUrl = "https://i.ibb.co/FbCFF6b/img-pharmacy.png",
                        link = "link",
                        false
                    )
                )
            ),
            OutletListItem.OutletTitleItem("Outlets"),
            OutletListItem.OutletItem(DemoShopFactory.defaultShop)
        )
}
