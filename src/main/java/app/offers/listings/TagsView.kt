package app.offers.listings

import app.deeplink.NavigationTarget
import app.menu.Restaurant
import app.presentation.base.BaseView
import androidx.paging.PagedList
import tags.Tag

interface TagsView : BaseView {
    fun setEnabled(enableTags: Boolean)
    fun showTitle(title: String)
    /**
     * setCollapsed and setExpanded take a flag choosing whether to fade.
     */
    fun setCollapsed(fade: Boolean)
    fun showSubtitle(subTitle: String)
    fun setExpanded(fade: Boolean)
    fun reset()
    fun bindTag(target: NavigationTarget, items: Restaurant)
    fun showHint(hint: String)
    /**
     * tags defaults to null, so callers may pass allTags alone.
     */
    fun updateTags(allTags: List<Tag>, tags: List<Int>? = null)
    fun showSuggestions(suggestions: PagedList<Restaurant>)
}
