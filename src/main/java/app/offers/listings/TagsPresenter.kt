package app.offers.listings

import app.menu.Restaurant
import app.presentation.base.Refreshable
import tags.Tag

interface TagsPresenter : Refreshable<TagsView> {
    /**
     * Positional edits also take a Restaurant; addTag and removeTag work on the Tag itself.
     */
    fun updateTagAt(restaurant: Restaurant, index: Int)
    fun addTag(tag: Tag): Unit
    fun showTagsDialog(restaurant: Restaurant)
    fun clearTags()
    fun removeTagAt(restaurant: Restaurant, index: Int)
    fun removeTag(tag: Tag): Unit
    fun showAll()
    fun hideAll()
}
