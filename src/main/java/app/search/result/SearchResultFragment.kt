/*
 * Connects the search results screen to its presenter. onViewCreated wires two lists, the query
 * box and the buttons, so typing, scrolling, clearing, retrying and item taps become presenter
 * calls. The presenter answers through the SearchResultView methods, which swap list contents and
 * show or hide the empty layout, clear button and collections row. The injected fields must be set
 * by setupViews before onViewCreated reads them, and attach must come before the first onRetry so
 * the presenter has a view to answer. Text set from code, by the clear button or by setQuery, goes
 * through the same TextWatcher as typing.
 */
package app.search.result

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cache.inject.AuthRepository
import app.deeplink.NavigationTarget
import app.discover.model.Category
import app.discover.model.FeedItem
import app.discover.model.RecentSearchItem
import app.discover.model.SearchInfo
import app.feed.FeedManager
import app.menu.MenuItem
import app.menu.Restaurant
import app.presentation.base.BaseFragment
import k.h.n.a.adapters.SearchAdapter
import k.h.n.a.adapters.TagAdapter
import kotlinx.android.synthetic.main.fragment_search_result.*
import tags.Tag

/**
 * The search results screen that NavigationTarget's SearchResult target opens: a query box over the
 * history, suggestions and results list, and a row of collections.
 */
class SearchResultFragment : BaseFragment(), SearchResultView, SearchAdapter.OnItemClickListener,
    TagAdapter.TagListener {

  /**
   * Set by appComponent.inject in setupViews; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: SearchResultPresenterContract

  /**
   * Read only when the lazy result adapter is first built.
   */
  lateinit var configRepository: AuthRepository

  lateinit var featureManager: FeedManager

  /**
   * Built on first access, in onViewCreated, so the fragment must be attached for requireContext
   * and configRepository must be injected by then; this one instance serves suggestions, overview,
   * results and the empty state, which all call setItems on it.
   */
  private val adapter by lazy {
    SearchAdapter(requireContext(), configRepository, legacyStringRes, this) {
    }
  }

  private val tagsAdapter by lazy { TagAdapter(featureManager, this) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_search_result, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Kept in a local so the scroll listener can ask it for the last visible item.
    val layoutMgr = LinearLayoutManager(context)
    searchResultRv.layoutManager = layoutMgr
    searchResultRv.adapter = adapter
    searchResultRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass; the dy check
        // reports only real vertical scrolls, in either direction.
        if (dy != 0) presenter.onScrollPositionChanged(layoutMgr.findLastVisibleItemPosition())
      }
    })
    collectionsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    collectionsRv.adapter = tagsAdapter
    searchEt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
      override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as "", so the presenter never gets null.
        presenter.onTextChanged(s?.toString().orEmpty())
      }
    })
    // Clearing goes through afterTextChanged, so the presenter sees "" just as if the user had
    // deleted the text.
    clearBtn.setOnClickListener { searchEt.setText("") }
    backBtn.setOnClickListener { activity?.onBackPressed() }
    searchEmptyLayout.findViewById<View>(R.id.errorRetryButton).setOnClickListener { presenter.onRetry() }
    // Passes the view's lifecycle owner, whose lifecycle ends when this view is destroyed, rather
    // than the fragment's own.
    presenter.attach(this, viewLifecycleOwner)
    // The collections row loads once when the screen opens; the retry button loads it again.
    presenter.onRetry()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResumed()
  }

  override fun setupViews() {
    appComponent.inject(this)
  }

  override fun setQuery(query: String) {
    // Setting the text fires the TextWatcher, so the presenter also gets the query through
    // onTextChanged; the selection then puts the cursor at the end, for example at 5 for "pizza".
    searchEt.setText(query)
    searchEt.setSelection(searchEt.text.length)
  }

  override fun showQueryText(query: String) {
    // Only hands the query to the adapter; the text in the box is set by setQuery.
    adapter.query = query
  }

  override fun showClearButton() {
    clearBtn.visibility = View.VISIBLE
  }

  override fun hideClearButton() {
    clearBtn.visibility = View.GONE
  }

  override fun showSuggestions(items: List<FeedItem>) {
    // Leaves searchEmptyLayout as it was, unlike the two results methods below.
    adapter.setItems(items)
  }

  override fun showOverviewResults(items: List<FeedItem>) {
    searchEmptyLayout.visibility = View.GONE
    adapter.setItems(items)
  }

  override fun showSearchResults(items: List<FeedItem>) {
    searchEmptyLayout.visibility = View.GONE
    adapter.setItems(items)
  }

  override fun showEmpty() {
    // The list is emptied before the empty layout is shown, so no earlier rows stay behind it.
    adapter.setItems(emptyList())
    searchEmptyLayout.visibility = View.VISIBLE
  }

  override fun showCollections(tags: List<Tag>) {
    collectionsRv.visibility = View.VISIBLE
    tagsAdapter.setTags(tags)
  }

  override fun showCollectionsEmpty() {
    // GONE rather than INVISIBLE, so the row takes no space.
    collectionsRv.visibility = View.GONE
  }

  override fun navigate(target: NavigationTarget) {
    navigateToSection(target)
  }

  override fun onTagClick(tag: Tag, position: Int) {
    // The overload with a position goes to onTagOpened; the one without a position goes to
    // onTagSelected.
    presenter.onTagOpened(tag, position)
  }

  override fun onTagShown(tag: Tag, position: Int) {
    presenter.onTagViewed(tag, position)
  }

  override fun onTagClick(tag: Tag) {
    presenter.onTagSelected(tag)
  }

  override fun onCategoryClick(category: Category) {
    presenter.onCategorySelected(category)
  }

  override fun onRecentClick(recentSearchItem: RecentSearchItem) {
    presenter.onRecentSearchSelected(recentSearchItem)
  }

  override fun onRestaurantClick(restaurant: Restaurant) {
    presenter.onRestaurantSelected(restaurant)
  }

  override fun onDishClick(dish: MenuItem) {
    presenter.onDishSelected(dish)
  }

  override fun onRestaurantTotalClick(restaurantInfo: SearchInfo.Restaurants) {
    presenter.onRestaurantInfoSelected(restaurantInfo)
  }

  companion object {
    /**
     * Bundle key under which create stores the query.
     */
    private const val QUERY = "QUERY"

    fun create(target: NavigationTarget.LaunchableTarget.SearchTarget.SearchResult): SearchResultFragment =
      SearchResultFragment().apply {
        // The query travels in the arguments Bundle, so it is kept when the system recreates the
        // fragment.
        arguments = Bundle().apply { putString(QUERY, target.query) }
      }
  }
}
