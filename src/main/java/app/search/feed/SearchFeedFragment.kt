/*
 * Runs the search feed screen: a header with a search field and magnifier icon, a pull-to-refresh
 * list of feed items, and an empty layout with a retry button. The presenter is attached in
 * onViewCreated and drives the screen through showSearchResults, showEmptyState and setLoading.
 * Item taps, pull-to-refresh and retry are passed back to it. Tapping the search field navigates
 * to search results, using the search bar as the transition view. onProgress and onComplete add,
 * replace or remove a bottom spacer on the list.
 */
package app.search.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import k.h.n.a.adapters.SearchAdapter
import app.bootstrap.config.ApplicationConfig
import app.cache.inject.AuthRepository
import app.decor.BottomSpaceDecoration
import app.deeplink.NavigationTarget
import app.deeplink.RoutingStack
import app.deeplink.fromViews
import app.discover.model.Category
import app.discover.model.FeedItem
import app.discover.model.PromotionBanner
import app.discover.model.RecentSearchItem
import app.discover.model.SearchInfo
import app.discover.model.Trending
import app.listener.Listener
import app.menu.MenuItem
import app.menu.Restaurant
import app.presentation.base.BaseFragment
import app.search.feed.magnifier.MagnifierAnimator
import app.view.click.asPadding
import app.ui.extensions.setHintRes
import api.model.Cuisine
import com.calvator.core.ui.orderstatus.OrderStatusOverlayController
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import kotlinx.android.synthetic.main.fragment_search_feed.*
import tags.Tag

class SearchFeedFragment : BaseFragment(), SearchFeedView, SearchAdapter.OnItemClickListener, Listener {

  /**
   * Created on first use because it reads configRepository and legacyStringRes, so the first
   * access must come after injection has filled them.
   */
  private val adapter by lazy {
    SearchAdapter(requireContext(), configRepository, legacyStringRes, this) {
    }
  }

  init {
    OrderStatusOverlayController(this)
  }

  lateinit var presenter: SearchFeedPresenterContract

  lateinit var component: RoutingStack

  lateinit var configRepository: AuthRepository

  private var loadingOverlay: SkeletonScreen? = null

  private var magnifierAnimator: MagnifierAnimator? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_search_feed, container, false)

  /**
   * Dropping the animator matters because the exit callback registered on the activity outlives
   * this view. Once it is null, the callback's safe call does nothing and no longer touches the
   * destroyed views.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    magnifierAnimator = null
  }

  private fun setupHeader() {
    // A zero-duration fade run snaps the magnifier to its resting offset at full opacity and hides
    // the arrow. The same run over the default 300 ms then replays when a shared-element exit
    // transition starts.
    magnifierAnimator = MagnifierAnimator(magnifierIv, backBtn).apply {
      animateTranslation(0, true)
    }
    ActivityCompat.setExitSharedElementCallback(requireActivity(), object : SharedElementCallback() {

      override fun onSharedElementStart(
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableList<View>?,
        sharedElementSnapshots: MutableList<View>?
      ) {
        magnifierAnimator?.animateTranslation(fade = true)
      }
    })
    searchEt.setHintRes(legacyStringRes.search.searchHint)
    searchEt.setOnClickListener {
      navigateToSection(NavigationTarget.LaunchableTarget.SearchTarget.SearchResult())
    }

    appbarLayout.asPadding()
    // The start padding is smaller when the app runs as a superapp, which is also the only case
    // where the close button is shown.
    appbarLayout.asPadding().start = (resManager.getDimensionPixelSize(if (applicationConfig.runningSuperapp) R.dimen.margin_micro else R.dimen.margin_normal))
    closeBtn.visibility = if (applicationConfig.runningSuperapp) View.VISIBLE else View.GONE
    closeBtn.setOnClickListener {
      activity?.onBackPressed()
    }
  }

  lateinit var applicationConfig: ApplicationConfig

  private fun setupRecyclerView() {
    val layoutMgr = LinearLayoutManager(context)
    searchRv.apply {
      layoutManager = layoutMgr
      adapter = this@SearchFeedFragment.adapter
    }
  }

  private fun setupRefresh() {
    refreshLayout.setOnRefreshListener { presenter.onRefresh() }
  }

  /**
   * The presenter is attached before the header, list and refresh listener are set up. The retry
   * button sits inside the empty layout and triggers presenter.onRetry.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.attach(this, viewLifecycleOwner)
    setupHeader()
    setupRecyclerView()
    setupRefresh()
    searchEmptyLayout.findViewById<View>(R.id.errorRetryButton).setOnClickListener { presenter.onRetry() }
  }

  /**
   * The list and the empty layout are toggled as opposites here and in showEmptyState, so only one
   * of them is visible at a time.
   */
  override fun showSearchResults(items: List<FeedItem>) {
    adapter.setItems(items)
    searchEmptyLayout.visibility = View.GONE
    refreshLayout.visibility = View.VISIBLE
  }

  override fun setupViews() {
    appComponent.inject(this)
  }

  override fun navigateToSection(appSection: NavigationTarget) {
    val searchBarToTransitionWith = searchBarCl
    router.navigateTo(arrayOf(appSection), fromViews(searchBarToTransitionWith))
  }

  override fun showEmptyState() {
    searchEmptyLayout.visibility = View.VISIBLE
    refreshLayout.visibility = View.GONE
  }

  /**
   * While loading, a skeleton with one placeholder row covers the list. Clearing the flag hides
   * that skeleton and also stops any pull-to-refresh spinner.
   */
  override fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      loadingOverlay = Skeleton.bind(searchRv)
        .adapter(adapter)
        .count(1)
        .load(R.layout.loading_search)
        .color(R.color.white)
        .show()
    } else {
      loadingOverlay?.hide()
      refreshLayout.isRefreshing = false
    }
  }

  /**
   * This and the other one-line overrides that call super keep the inherited default handling.
   */
  override fun onTagClick(tag: Tag) = super.onTagClick(tag)

  override fun onTrendingClick(trending: Trending) {
    presenter.onTrendingSelected(trending)
  }

  override fun onCategoryClick(category: Category) = super.onCategoryClick(category)

  override fun onCuisineClick(cuisine: Cuisine) {
    presenter.onCuisineSelected(cuisine, getString(R.string.list_restaurants))
  }

  override fun onRecentClick(recentSearchItem: RecentSearchItem) = super.onRecentClick(recentSearchItem)

  override fun onRestaurantClick(restaurant: Restaurant) = super.onRestaurantClick(restaurant)

  override fun onDishClick(dish: MenuItem) = super.onDishClick(dish)

  override fun onRestaurantTotalClick(restaurantInfo: SearchInfo.Restaurants) = super.onRestaurantTotalClick(restaurantInfo)

  override fun onBannerClick(banner: PromotionBanner, position: Int) {
    presenter.onBannerClick(banner, position)
  }

  override fun onBannerDisplay(banner: PromotionBanner, position: Int) {
    presenter.onBannerImpression(banner, position)
  }

  /**
   * Matches are collected first and removed afterwards, because removing inside the index loop
   * would shift the remaining indices and skip decorations.
   */
  override fun onComplete() {
    val recyclerView = searchRv
    val bottomDecorations = mutableListOf<RecyclerView.ItemDecoration>()
    for (decorationIndex in 0 until recyclerView.itemDecorationCount) {
      val decoration = recyclerView.getItemDecorationAt(decorationIndex)
      if (decoration is BottomSpaceDecoration) {
        bottomDecorations.add(decoration)
      }
    }
    bottomDecorations.forEach { recyclerView.removeItemDecoration(it) }
  }

  override fun onProgress(height: Int) {
    val recyclerView = searchRv
    val newDecoration = BottomSpaceDecoration(height)
    // Old spacers are gathered before the new one is added, so the new spacer is not in the
    // removal list and only it remains. For example, a spacer of 40 followed by a report of 120
    // leaves a single spacer of 120.
    val oldDecorations = mutableListOf<RecyclerView.ItemDecoration>()
    for (decorationIndex in 0 until recyclerView.itemDecorationCount) {
      val decoration = recyclerView.getItemDecorationAt(decorationIndex)
      if (decoration is BottomSpaceDecoration) {
        oldDecorations.add(decoration)
      }
    }
    // The new decoration is added before the previous ones are removed
    recyclerView.addItemDecoration(newDecoration)
    oldDecorations.forEach { recyclerView.removeItemDecoration(it) }
  }
}
