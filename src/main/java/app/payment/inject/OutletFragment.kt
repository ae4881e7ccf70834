package app.payment.inject

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.BaseFragment
import k.h.d.util.PresenterDelegate
import app.listener.Listener
import address.listpicker.AddressPickerFragment
import tags.Tag
import app.ui.strings.CacheRepository
import app.resources5.ColorResources
import app.resources5.FontIds
import app.resources5.OutletDiffCallback
import app.resources5.OutletPresenter
import app.resources5.OutletView
import com.calvator.now.app.R.layout as RestaurantItem
import app.resources5.Retryable
import app.resources5.StringResources
import app.resources5.ViewIds
import outlet.Outlet
import outlet.OutletListItem
import app.resources5.outletItemDelegate as outletDelegate
import app.resources5.outletTitleDelegate as staticDelegate
import app.resources5.tagsDelegate
import app.list.delegate.DelegatingListAdapter
import app.android.AppResources
import app.android.lazyNone
import app.ui.span.SpanBuilder
import app.ui.extensions.setHintRes
import app.ui.extensions.setTextRes
import app.view.click.inflate
import app.view.click.setSafeOnClickListener
import com.ethanhua.skeleton.SkeletonScreen
import com.calvator.core.ui.orderstatus.OrderStatusOverlayController
import com.google.android.material.appbar.AppBarLayout
import timber.log.Timber
import androidx.core.view.isVisible

/**
 * Fragment that shows a refreshable, searchable outlet list and switches between its loading,
 * empty, invalid-location and list layouts as the presenter calls back. All view lookups go
 * through requireView(), so these callbacks must run only while the view exists.
 */
class OutletFragment : BaseFragment(), OutletPresenter, Listener {

	private val presenterDelegate = PresenterDelegate(
		this,
		this,
		OutletPresenter::class.java,
		OutletView::class.java
	)
	/**
	 * Reads and writes are routed through presenterDelegate, so presenter is whatever that
	 * delegate holds.
	 */
	var presenter: OutletView by presenterDelegate

	lateinit var outletRouter: Retryable
	lateinit var legacyStringRes: CacheRepository
	lateinit var resourcesManager: AppResources
	/**
	 * Posts app bar updates from scroll callbacks; onDestroyView drops its pending work.
	 */
	private val handler = Handler()
	/**
	 * Only ever cleared in the shown code; while it is non-null, onRetry does nothing.
	 */
	private var loadingDialog: SkeletonScreen? = null

	init {
		OrderStatusOverlayController(this)
	}

	/**
	 * A pull gesture only calls the presenter. The spinner is stopped later by showItems or
	 * onLoad, which set isRefreshing to false.
	 */
	private fun setupPullToRefresh() {
		val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(ViewIds.outletRefreshLayout)
		refreshLayout.setOnRefreshListener {
			presenter.showLoading()
		}
	}

	private fun setupTopBar() {
		val appBarLayout = requireView().findViewById<AppBarLayout>(ViewIds.appBar)
		// Inserted at index 0 so the top bar sits above the existing app bar children; this runs
		// once per view creation, via setupSearch.
		appBarLayout.addView(appBarLayout.inflate(RestaurantItem.include_outlet_top_bar), 0)

		val deliverToTv = requireView().findViewById<TextView>(ViewIds.deliverToTv)
		deliverToTv.setSafeOnClickListener {
			presenter.showEmpty()
		}
	}

	@SuppressLint("SetTextI18n")
	override fun onQueryChanged(query: String?) {
		// A null query falls back to the current-location title, so the label is never left
		// without a place name.
		val title = query ?: getString(StringResources.address_sectionCurrentLocationTitle)
		// Checked first because this callback can arrive when there is no view, and requireView
		// would then throw.
		if (view?.findViewById<TextView>(ViewIds.deliverToTv) != null) {
			val titleTv = requireView().findViewById<TextView>(ViewIds.deliverToTv)
			// Builds the deliverTo string, then the title styled by DeliverToStyle, using the " "
			// argument passed to buildSpannable.
			titleTv.text = resourcesManager.buildSpannable(" ") {
				appendString(StringResources.discover_deliverTo)
				appendStyled(title, DeliverToStyle)
			}
		}
	}

	/**
	 * Styles the place name in the deliver-to label green and bold; the same work is reachable as
	 * a function value or through applyStyle.
	 */
	private object DeliverToStyle : (SpanBuilder) -> Unit {

		override fun invoke(form: SpanBuilder) {
			applyStyle(form)
		}

		fun applyStyle(form: SpanBuilder) {
			form.addForegroundColor(ColorResources.calvatorGreen100)
			form.addTypeface(FontIds.inter_bold)
		}

	}

	override val layoutRes: Int = RestaurantItem.fragment_outlet_listing

	/**
	 * Clearing loadingDialog lets a later onRetry pass its guard.
	 */
	override fun hideLoadingView() {
		Timber.i("hideLoadingView()")
		loadingDialog?.hide()
		loadingDialog = null
		requireView().findViewById<FrameLayout>(ViewIds.outletLoadingViewHolder).visibility = View.GONE
	}

	/**
	 * Hides the loading view first, then the empty and invalid-location layouts, so only the list
	 * stays visible.
	 */
	override fun showContentLayout() {
		Timber.i("showContentLayout()")
		hideLoadingView()
		requireView().findViewById<View>(ViewIds.outletEmptyLayout).visibility = View.GONE
		requireView().findViewById<View>(ViewIds.outletInvalidLocationLayout).visibility = View.GONE
		requireView().findViewById<RecyclerView>(ViewIds.outletList)?.let { it.isVisible = true }
	}

	/**
	 * Stops any pull-to-refresh spinner and hides both the list and the loading view, leaving only
	 * the empty layout shown.
	 */
	override fun onLoad() {
		Timber.i("ShowEmptyView()")
		requireView().findViewById<SwipeRefreshLayout>(ViewIds.outletRefreshLayout).isRefreshing = false
		hideLoadingView()
		requireView().findViewById<RecyclerView>(ViewIds.outletList)?.let { it.isVisible = false }
		requireView().findViewById<View>(ViewIds.outletInvalidLocationLayout).visibility = View.GONE
		requireView().findViewById<View>(ViewIds.outletEmptyLayout).visibility = View.VISIBLE
	}

	/**
	 * Returns at once while loadingDialog is set; otherwise it hides every other layout and shows
	 * the loading holder.
	 */
	override fun onRetry() {
		if (loadingDialog != null) return
		Timber.i("showLoadingView()")
		requireView().findViewById<View>(ViewIds.outletInvalidLocationLayout).visibility = View.GONE
		requireView().findViewById<View>(ViewIds.outletEmptyLayout).visibility = View.GONE
		requireView().findViewById<RecyclerView>(ViewIds.outletList)?.let { it.isVisible = false }
		requireView().findViewById<FrameLayout>(ViewIds.outletLoadingViewHolder).visibility = View.VISIBLE
	}

	override fun openAddressPicker() {
		AddressPickerFragment.show(this)
	}

	/**
	 * Built on first access and kept by the fragment, so the same adapter is reattached each time
	 * the view is recreated.
	 */
	private val adapter: DelegatingListAdapter<OutletListItem> by lazyNone {
		DelegatingListAdapter(
			OutletDiffCallback(),
			staticDelegate(),
			outletDelegate(::clickOnOutlet),
			tagsDelegate(TagLogAction)
		)
	}

	private val scrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			// The vertical offset drives the app bar lift state, for example offset 0 gives not
			// lifted and offset 120 gives lifted.
			updateAppBarExpanded(recyclerView.computeVerticalScrollOffset())
		}
	}

	private fun setupSearch() {
		val searchTv = requireView().findViewById<TextView>(ViewIds.searchEt)
		// The hint resource comes from the repository's search strings, through the two extensions
		// at the end of the file.
		searchTv.setHintRes(legacyStringRes.enterFullLevel().level())

		searchTv.setOnClickListener {
			presenter.showContent()
		}

		setupTopBar()
	}

	private fun setupList() {
		// Lift-on-scroll is turned on here, but the lifted state itself is set by
		// updateAppBarExpanded.
		requireView().findViewById<AppBarLayout>(ViewIds.appBar).setLiftOnScroll(true)

		requireView().findViewById<RecyclerView>(ViewIds.outletList)?.addOnScrollListener(scrollListener)
	}

	private fun setupInvalidLocation() {
		requireView().findViewById<View>(ViewIds.outletInvalidLocationLayout)
			.findViewById<TextView>(ViewIds.title)
			.setTextRes(StringResources.discover_invalidLocationTitle)
		requireView().findViewById<View>(ViewIds.outletInvalidLocationLayout)
			.findViewById<TextView>(ViewIds.subtitle)
			.setTextRes(StringResources.discover_invalidLocationSubtitle)
		requireView().findViewById<View>(ViewIds.outletInvalidLocationLayout)
			.findViewById<TextView>(ViewIds.noContentButton)
			.setTextRes(StringResources.discover_newLocationButton)
		// Both lookups use noContentButton: one sets the text, the other sets the click listener.
		requireView().findViewById<View>(ViewIds.outletInvalidLocationLayout)
			.findViewById<Button>(ViewIds.noContentButton).setOnClickListener {
			presenter.showEmpty()
		}
	}

	override fun requestRetry() {
		presenter.showRetry()
	}

	override fun routeRetry() {
		outletRouter.retry()
	}

	/**
	 * Passed to the outlet delegate as the click callback; it forwards the outlet, its index and
	 * the fixed label "Popular".
	 */
	private fun clickOnOutlet(outlet: Outlet, index: Int) {
		Timber.d("Clicked on index: ${index}")
		presenter.updateItem(outlet, index, "Popular")
	}

	override fun showItems(items: PagedList<OutletListItem>) {
		// Scrolls to the top before the new list is submitted, so a refreshed list starts at its
		// first item.
		requireView().findViewById<RecyclerView>(ViewIds.outletList).scrollToPosition(0)
		adapter.submitList(items)

		requireView().findViewById<SwipeRefreshLayout>(ViewIds.outletRefreshLayout).isRefreshing = false
	}

	override fun onComplete() {
	}

	override fun onProgress(progress: Int) {
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// The view is bound before the setup calls, so presenter callbacks find a view that is
		// ready.
		presenter.bindView(this)

		setupSearch()
		setupPullToRefresh()
		setupList()
		// Attached after setupList has added the scroll listener.
		requireView().findViewById<RecyclerView>(ViewIds.outletList).adapter = adapter
		setupInvalidLocation()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The listener is removed and the adapter detached so the old RecyclerView keeps no hold
		// on these fragment-owned objects.
		view?.findViewById<RecyclerView>(ViewIds.outletList)?.removeOnScrollListener(scrollListener)
		view?.findViewById<RecyclerView>(ViewIds.outletList)?.adapter = null
		// Drops queued lift updates, which would otherwise call requireView after the view is gone
		// and throw.
		handler.removeCallbacksAndMessages(null)
	}

	private fun updateAppBarExpanded(elevated: Int) {
		// Deferred through the handler instead of run inside the scroll callback.
		handler.post {
			val appBarLayout = requireView().findViewById<AppBarLayout>(ViewIds.appBar)

			appBarLayout.setLifted(elevated != 0)
		}
	}

	override fun onItemClicked(outlet: Outlet) {
		Timber.d("showOutletScreen $outlet: $outlet")
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)

		// Refreshes only when the fragment becomes visible again, not when it is hidden.
		if (!hidden) {
			presenter.refresh()
		}
	}

	/**
	 * Tag callback given to tagsDelegate; each call only logs the tag and its index.
	 */
	object TagLogAction : (Tag, Int) -> Unit {

		override fun invoke(tag: Tag, index: Int) {
			logTag(tag, index)
		}

		fun logTag(tag: Tag, index: Int) {
			Timber.i("tag $tag, index: $index")
		}
	}
}

/** The search strings the listing's search box takes its hint from (the same hint as Discover's). */
private fun CacheRepository.enterFullLevel(): CacheRepository.SearchStrings = search

/**
 * Returns the searchHint value, which setupSearch uses as a string resource for the search box
 * hint.
 */
private fun CacheRepository.SearchStrings.level(): Int = searchHint
