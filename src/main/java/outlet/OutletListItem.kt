/*
 * Sealed list row types: an outlet, a group of tags, or a title string.
 */
package outlet

import tags.Tag

sealed class OutletListItem {

    data class OutletItem(
        val outlet: Outlet
    ) : OutletListItem()

    data class TagsItem(
        val tags: List<Tag>
    ) : OutletListItem()

    data class OutletTitleItem (
        val title : String
    ): OutletListItem()

}
