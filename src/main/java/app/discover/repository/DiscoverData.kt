/*
 * One page of home items, its paging paths and a placeholder flag.
 */
package app.discover.repository

import app.discover.view.HomeItem

data class DiscoverData(
    val list: List<HomeItem>,
    val prevPage: String?,
    val nextPage: String?,
    val supportPlaceHolder: Boolean,
)
