/*
 * One page of outlet list items with links to neighbouring pages.
 */
package outlet.data

import outlet.OutletListItem

data class OutletData(
    val list: List<OutletListItem>,
    val prevPage: String?,
    val nextPage: String?,
    val supportPlaceHolder: Boolean
)
