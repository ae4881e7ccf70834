package app.search.feed

import app.discover.model.PromotionBanner
import app.discover.model.Trending
import app.presentation.base.Refreshable
import api.model.Cuisine

/**
 * Presenter for Search Feed layer. Carries the behaviour on view layer
 */
interface SearchFeedPresenterContract : Refreshable<SearchFeedView> {

  fun onCuisineSelected(cuisine: Cuisine, title: String)

  fun onTrendingSelected(trending: Trending)

  /**
   * Triggered from the empty-state retry button; onRefresh comes from the pull-to-refresh gesture.
   */
  fun onRetry()

  fun onRefresh()

  /**
   * position is passed through unchanged from the adapter callback.
   */
  fun onBannerClick(banner: PromotionBanner, position: Int)

  fun onBannerImpression(banner: PromotionBanner, position: Int)
}
