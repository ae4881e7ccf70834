package app.search.feed

import app.deeplink.NavigationTarget
import app.discover.model.FeedItem
import app.presentation.base.BaseView

/**
 * Interface for Search Feed view. Contains layers behaviour
 */
interface SearchFeedView : BaseView {

  fun showSearchResults(items: List<FeedItem>)

  /**
   * Shows the empty layout and hides the refreshable list content.
   */
  fun showEmptyState()

  fun setLoading(isLoading: Boolean)

  override fun navigateToSection(appSection: NavigationTarget)
}
