/*
 * Shows one restaurant's menu screen: a collapsing header with the restaurant's image and details,
 * a tab row of menu categories, a list or grid of items, and a basket bar or closed-store overlay.
 * The presenter drives it through the view callbacks, and item, tab, scroll and click events go
 * back to it. Opening is tied to a shared-element entry transition that is postponed in
 * onCreateView and released once the header image loads or fails. The full restaurant is drawn
 * once, either right away or after that transition ends. Menu scrolling and tab selection keep
 * each other in step without looping.
 */
package app.home.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.R
import addtobasket.AddToBasketFragment as ItemDialog
import app.presentation.base.BaseFragment
import app.decor.DividerFactory
import app.presentation.common.TransitionListenerAdapter
import app.menu.adapter.GridMenuItemDelegate as GridMenuAdapter
import app.menu.adapter.LinearMenuAdapter
import app.menu.adapter.MenuAdapter
import app.menu.adapter.MenuItemCallback
import app.deeplink.SectionNavigator
import app.ui.util.Interpolators
import app.ui.util.SwipeToDeleteCallback
import app.order.tracking.ImageType
import app.order.tracking.formatDotSeparator as colored
import app.order.tracking.loadSizedImage as createImageRequest
import app.order.tracking.loadSizedImage as loadImage
import app.order.tracking.cuisineText
import app.lifecycle.lifecycleScope
import app.order.tracking.dollarSigns as priceLevel
import app.util.extensions.priceSymbol
import app.order.tracking.grayOutRemaining as repeatColored

import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.calvator.now.app.presentation.screens.restaurant.menu.MenuGridLayoutManager
import com.calvator.now.app.presentation.screens.restaurant.menu.MenuLinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import app.android.finishOk as finishScreen
import app.android.getColorCompat
import app.android.getFontCompat
import common.isMarshmallowOrLater
import common.safeLet
import app.core.sheet.showAllowingStateLoss
import app.ui.span.SpanDsl
import com.bumptech.glide.Glide
import app.ui.extensions.setImageRes as setDrawable
import app.order.tracking.setTextOrHideBlank as setTextOrGone
import app.ui.extensions.setTintRes as setTint
import app.menu.MenuItem
import app.menu.Message
import app.menu.Restaurant
import app.feed.FeedManager
import k.h.d.explanation.ExplanationBottomSheet
import app.format.money.toFormattedString as formatCurrency
import orderfood.donations.model.Basket
import app.cache.inject.AuthRepository
import app.order.types.StoreCategory
import app.decor.BottomSpaceDecoration

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_restaurant.*
import kotlinx.android.synthetic.main.layout_menu_tab.view.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Serves as the menu view, item callback, app bar offset listener and swipe-to-delete listener, so
 * all of these events arrive here.
 */
class RestaurantFragment : BaseFragment(), RestaurantMenuView, MenuItemCallback,
    AppBarLayout.OnOffsetChangedListener, SwipeToDeleteCallback.OnDeleteClickListener {

    @Inject
    lateinit var presenter: RestaurantTransitionPresenter

    @Inject
    lateinit var configRepository: AuthRepository

    @Inject
    lateinit var featureManager: FeedManager

    /**
     * Lazy because it needs a context, which exists only once the fragment is attached.
     */
    private val tabListener by lazy {
        MenuTabListener(requireContext())
    }

    private val scrollListener by lazy {
        MenuScrollListener()
    }

    /**
     * Built on the first basket show and reused; it slides the basket bar in from the bottom.
     */
    private val showAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom).apply {
            interpolator = Interpolators.standard()
        }
    }

    private val hideAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top)
    }

    /**
     * Set in onAttach. While it is null, loadRestaurantImage starts no request.
     */
    private var requestManager: RequestManager? = null

    /**
     * Created in onViewCreated and cleared in onDestroyView, so calls on it are skipped while no
     * view exists.
     */
    private var toolbarAnimator: ToolbarSearchController? = null

    private var restaurant: Restaurant? = null

    private var liked = false

    /**
     * Holds basket.id from the last showBasket. While it is null, item taps are held as pending
     * instead of opening the item dialog.
     */
    private var basketAmount: Int? = null

    private lateinit var menuAdapter: MenuAdapter

    /**
     * Set in onRestaurantLoaded; the item dialog cannot open until it is known.
     */
    private var restaurantId: Int? = null

    /**
     * Share of the app bar's scroll range covered so far: 0 when fully expanded, 1 when fully
     * collapsed. It drives every collapsed or expanded look.
     */
    private var scrollFraction: Float = 0F

    /**
     * Makes showRestaurant run its body at most once per fragment instance.
     */
    private var restaurantShown = false

    /**
     * Together with transitionEnded, decides whether onRestaurantLoaded draws the restaurant now
     * or leaves it to the transition's end.
     */
    private var transitionStarted = false

    private var transitionEnded = false

    private var loadingIndicator: SkeletonScreen? = null

    /**
     * Set together with pendingPosition by setPendingItem, and replayed and cleared by showBasket.
     */
    private var pendingItem: MenuItem? = null

    private var pendingPosition: Int? = null

    /**
     * Kept as a fragment field, so one instance outlives each view. The grid or linear choice is
     * made on first use and does not change afterwards.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        if (isGridMenu()) MenuGridLayoutManager(requireContext(), scrollListener)
        else MenuLinearLayoutManager(requireContext(), scrollListener)
    }

    /**
     * Records the transition's progress. When it ends, it draws the restaurant if that has not
     * happened yet and fades in the header gradient.
     */
    private val transitionListener = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            transitionEnded = true
            // No tab id is passed on this path, so no tab is preselected when the restaurant is
            // drawn from here.
            showRestaurant(restaurantId = presenter.getRestaurantImageUrl())
            showForegroundGradient()
        }

        override fun onTransitionStart(transition: Transition) {
            transitionStarted = true
        }
    }

    override fun onMessage(message: Message) {
        presenter.closedInfoMessage(message)
    }

    /** Replaces any existing bottom space decoration with a fresh one. */
    fun addBottomSpaceDecoration() {
        // Padding equals the button size plus twice the horizontal margin, so the last items can
        // scroll clear of the overlay bar.
        val rv = recyclerView
        val decoration = BottomSpaceDecoration(
            resources.getDimensionPixelSize(R.dimen.button_size) + resources.getDimensionPixelSize(
                R.dimen.screen_horizontal_margin_2x)
        )
        // Old decorations are collected before the new one is added, so only the new one survives
        // the removal loop.
        val toRemove = ArrayList<RecyclerView.ItemDecoration>()
        for (i in 0 until rv.itemDecorationCount) {
            val item = rv.getItemDecorationAt(i)
            if (item is BottomSpaceDecoration) {
                toRemove.add(item)
            }
        }
        rv.addItemDecoration(decoration)
        toRemove.forEach {
            rv.removeItemDecoration(it)
        }
    }

    /**
     * Shows the progress bar until showBasket replays the stored tap.
     */
    fun setPendingItem(pendingItem: MenuItem, pendingPosition: Int) {
        progressBar.visibility = View.VISIBLE
        this.pendingItem = pendingItem
        this.pendingPosition = pendingPosition
    }

    /**
     * Loads the header image with no memory cache and no fade, and releases the postponed entry
     * transition on either outcome.
     */
    fun loadRestaurantImage() {
        // With no image url, the postponed enter transition is released here instead of by the
        // image listener below, and the request is still built with a null url.
        val imageUrl: String? = presenter.getRestaurantImageUrl()
            ?: ActivityCompat.startPostponedEnterTransition(requireActivity()).let { null }
        requestManager?.createImageRequest(ImageType.RESTAURANT, imageUrl)
            ?.apply(RequestOptions().skipMemoryCache(true).dontAnimate())
            ?.listener(object : RequestListener<Drawable> {
                // Sets the drawable itself before releasing the transition, so the shared element
                // animates with the image in place. Returning false still lets Glide put it into
                // the view.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    restaurantImageView.setImageDrawable(resource)
                    ActivityCompat.startPostponedEnterTransition(requireActivity())
                    return false
                }

                // A failed load also releases the transition, so the screen does not stay
                // postponed.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    ActivityCompat.startPostponedEnterTransition(requireActivity())
                    return false
                }
            })
            ?.into(restaurantImageView)
    }

    /**
     * Fills the header from the lightweight transition data before the full restaurant arrives;
     * showRestaurant later overwrites the same views.
     */
    fun showHeader(header: RestaurantTransitionData) {
        restaurantDeliveryLabelView.deliveryRange = header.etaRange
        restaurantDeliveryLabelView.deliveryUnit = header.etaUnit
        restaurantDeliveryLabelView.nonTrackable = header.nonTrackingDelivery
        // For non-tracking delivery the label click does nothing; other cases keep whatever
        // handler the label already has.
        if (header.nonTrackingDelivery) {
            restaurantDeliveryLabelView.onLabelClicked = {}
        }
        restaurantNameTextView.text = header.name
        restaurantInfoTextView.text = header.cuisines
        searchTv.text = getString(legacyStringRes.menu.placeholderSearch, header.name)
        toolbarSearchTv.hint = getString(legacyStringRes.menu.placeholderSearch, header.name)

        // Rows are rebuilt from scratch and skipped when their text is empty. A missing minimum
        // order shows the "no minimum" row instead.
        infoRiv.clearRows()
        if (header.rating.isNotEmpty()) {
            infoRiv.addRow(header.rating, R.string.menu_detailsRatingTitle)
        }
        if (header.dollars.isNotEmpty()) {
            // dollars is read as a count, for example "3", which repeatColored uses to shade the
            // price symbols.
            infoRiv.addRow(priceSymbol().repeatColored(requireContext(), header.dollars.toInt()),
                R.string.menu_detailsPriceTitle)
        }
        if (header.fee.isNotEmpty()) {
            infoRiv.addRow(header.fee, R.string.menu_detailsDeliveryTitle, header.currency,
                header.isCurrencyLeftAligned)
        }
        if (header.minOrder.isNotEmpty()) {
            infoRiv.addRow(header.minOrder, R.string.menu_detailsMinOrderTitle, header.currency,
                header.isCurrencyLeftAligned)
        } else {
            infoRiv.addResRow(R.string.default_no, R.string.menu_detailsNoMinOrderTitle)
        }
    }

    override fun showLoadingError(message: String?) {
        message?.let { showToast(it) }
    }

    /**
     * A null basket changes nothing. Otherwise it updates the adapter, the basket bar and any
     * pending item tap.
     */
    override fun showBasket(basket: Basket?) {
        basket ?: return
        basketAmount = basket.id

        menuAdapter.setBasket(basket)

        // The basket bar shows only with items and while the closed overlay is hidden. The
        // slide-in plays only when the bar was not already visible.
        if (basket.items.isNotEmpty() && overlayLayoutClosed.visibility != View.VISIBLE) {
            if (overlayLayoutBasket.visibility != View.VISIBLE) {
                overlayLayoutBasket.visibility = View.VISIBLE
                overlayLayoutBasket.startAnimation(showAnimation)
            }
            addBottomSpaceDecoration()
            itemCountTv.text = basket.totalCount.toString()
            // Built as the currency label, a space, then the formatted total; the call passes 0 as
            // its second argument.
            val amount = "${basket.restaurant.currency.label} ${basket.price.total
                .formatCurrency(configRepository.getSession(), 0)}"
            basketTv.text = resManager.getSpannedString(R.string.menu_basketCta, SpanDsl.Span(amount) {
                addTypeface(R.font.inter_regular)
            })
        } else {
            // When the closed overlay is up, its bottom space is kept because that overlay still
            // covers the list end.
            if (overlayLayoutClosed.visibility != View.VISIBLE) {
                removeBottomSpaceDecorations()
            }
            overlayLayoutBasket.visibility = View.GONE
            overlayLayoutBasket.startAnimation(hideAnimation)
        }
        // A tap held by setPendingItem while no basket was known is replayed through onItemClick,
        // then cleared with its progress bar.
        safeLet(pendingItem, pendingPosition) { item: MenuItem, position: Int ->
            onItemClick(item, position)
            progressBar.visibility = View.GONE
            pendingItem = null
            pendingPosition = null
        }
    }

    /**
     * With a basket id and a restaurant id, opens the item dialog. With a basket id but no
     * restaurant id, it returns doing nothing. With no basket id, the tap is stored as pending.
     */
    override fun showMenuItem(item: MenuItem, position: Int) {
        basketAmount?.let { pos ->
            val itemId = item.id
            restaurantId?.let {
                ItemDialog.newInstance(itemId, it, pos)
                    .showAllowingStateLoss(childFragmentManager)
            } ?: return
        } ?: setPendingItem(item, position)
    }

    /**
     * Resolves the item and its category at the swiped position; if no item is at that position,
     * nothing is sent.
     */
    override fun onDeleteClick(position: Int) {
        menuAdapter.getMenuItemAt(position)?.let { presenter.onDeleteItemClicked(menuAdapter.getCategoryIdAt(position), it) }
    }

    override fun onItemAddClick(item: MenuItem, position: Int) {
        Timber.i("onPlusButtonClick item: $item")
        presenter.onAddItemClicked(item)
    }

    override fun onItemShown(item: MenuItem, position: Int) {
        presenter.onItemShown(item, position)
    }

    override fun onItemClick(item: MenuItem, position: Int) {
        presenter.selectItem(item, position)
    }

    override fun showLiked(liked: Boolean) {
        this.liked = liked
        setLikeIcon(liked)
    }

    override fun refreshMenu() {
        menuAdapter.refresh()
    }

    /**
     * Both buttons close the alert, and the negative button also returns to the home section with
     * a cleared back stack.
     */
    override fun showAllItemsUnavailable() {
        showAlert(
            getString(R.string.alerts_itemsUnavailableTitle),
            getString(legacyStringRes.menu.orderedManyUnavailableTitle),
            getString(R.string.default_ok),
            getString(legacyStringRes.menu.browseTitle),
            negativeButtonCallback = {
                goHome()
            }
        )
    }

    override fun showItemUnavailable(itemName: String) {
        showAlert(
            getString(R.string.alerts_itemsUnavailableTitle),
            getString(legacyStringRes.menu.orderedOneUnavailableTitle, itemName),
            getString(R.string.default_ok),
            getString(legacyStringRes.menu.browseTitle),
            negativeButtonCallback = {
                goHome()
            }
        )
    }

    /**
     * While any item is loading, the spinner replaces the item count. INVISIBLE keeps the count's
     * space so the bar does not shift.
     */
    override fun showLoadingItems(loadingSet: Set<Int>) {
        menuAdapter.setLoadingItems(loadingSet)
        restaurantProgress.visibility = if (loadingSet.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (loadingSet.isEmpty()) {
            itemCountTv.visibility = View.VISIBLE
        } else {
            itemCountTv.visibility = View.INVISIBLE
        }
    }

    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Glide requests follow this context's lifecycle.
        requestManager = Glide.with(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // The presenter is attached before any view exists, so later view callbacks from it can
        // land only after onViewCreated.
        presenter.attach(this, this)
        val root = inflater.inflate(R.layout.fragment_restaurant, container, false)
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(root.findViewById(R.id.toolbar))
            it.supportActionBar?.setHomeButtonEnabled(true)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            setHasOptionsMenu(true)
            it.title = ""
        }
        // The listener is added to the window's shared-element enter transition, so
        // transitionStarted and transitionEnded follow the real animation.
        val transition = TransitionInflater.from(context).inflateTransition(R.transition.restaurant)
        activity?.window?.apply {
            sharedElementEnterTransition = transition?.apply {
                addListener(transitionListener)
            }
        }
        // The entry stays postponed until loadRestaurantImage releases it.
        ActivityCompat.postponeEnterTransition(requireActivity())
        return root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The controller gets every toolbar and search view it animates, and init() must run
        // before offset changes reach it.
        toolbarAnimator = ToolbarSearchController(ToolbarSearchController.Companion.ToolbarViews(
            toolbar,
            toolbarSpaceV,
            toolbarTitleTv,
            toolbarSearchTv,
            searchBtn,
            searchGroup,
            searchBg,
            searchIv,
            restaurantDeliveryLabelView
        ), featureManager).apply {
            init()
        }

        // Tabs stay hidden until onRestaurantLoaded has categories to show.
        tabs.visibility = View.GONE

        loadRestaurantImage()

        // Shows quick header data, if the presenter has any, while the full restaurant loads.
        presenter.getTransitionData()?.let { showHeader(it) }

        // menuAdapter has to be assigned before setupRecyclerView. The span lookup reads it at
        // layout time, not here.
        menuAdapter = if (isGridMenu()) {
            GridMenuAdapter(configRepository, this).apply {
                (layoutManager as MenuGridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View type 1 takes one span. Every other type, and any lookup while the
                        // adapter is empty, takes two.
                        return if (menuAdapter.itemCount <= 0 || 1 != menuAdapter.getItemViewType(position)) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }
        } else {
            LinearMenuAdapter(configRepository, this)
        }

        setupRecyclerView()

        app_bar.addOnOffsetChangedListener(this)

        searchBtn.setOnClickListener {
            presenter.onSearchClick()
        }

        searchBg.setOnClickListener {
            presenter.onSearchClick()
        }

        searchIv.setOnClickListener {
            presenter.onSearchClick()
        }

        searchTv.setOnClickListener {
            presenter.onSearchClick()
        }

        toolbarSearchTv.setOnClickListener {
            presenter.onSearchClick()
        }

        back.setOnClickListener {
            activity?.onBackPressed()
        }

        // Asks the presenter to toggle and flips the icon from the current liked state at once.
        // liked itself changes only in showLiked.
        likeBt.setOnClickListener {
            presenter.toggleLike()
            toggleLike()
        }

        // Consumes the system insets at the coordinator so no child pads for them again.
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout) { _, insets ->
            insets.consumeSystemWindowInsets()
        }

        overlayLayoutBasket.setOnClickListener {
            presenter.onBasketClick()
        }

        // One callback both decides swipe permission and draws the delete button through the
        // decoration below.
        val touchCallback = MenuTouchCallback(this, requireContext())
        recyclerView.addItemDecoration(DecorationDrawer(touchCallback))
        // Preloads images for up to five items ahead while the list scrolls.
        val preloader = RecyclerViewPreloader(this, menuAdapter.ItemDataSource(),
            menuAdapter.updates, 5)
        recyclerView.addOnScrollListener(preloader)

        ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView)

        setupTabs()

        presenter.observeLifecycle(this, viewLifecycleOwner)

        // A skeleton placeholder covers the list until showRestaurant hides it.
        loadingIndicator = Skeleton.bind(recyclerView)
            .adapter(menuAdapter)
            .load(R.layout.loading_restaurant)
            .color(R.color.white)
            .show()
    }

    /**
     * Stores the restaurant and id, also in the arguments, and enables search and tabs. It draws
     * now unless a transition has started but not ended; in that case the transition listener
     * draws it.
     */
    override fun onRestaurantLoaded(
        restaurant: Restaurant,
        integer: Int?
    ) {
        restaurantId = restaurant.id
        arguments?.putInt(KEY_RESTAURANT_ID, restaurant.id)
        this.restaurant = restaurant
        toolbarAnimator?.enableSearch()
        tabs.visibility = View.VISIBLE
        if (!transitionStarted) {
            showRestaurant(integer, presenter.getRestaurantImageUrl())
        }
        if (transitionEnded) {
            showRestaurant(integer, presenter.getRestaurantImageUrl())
        }
    }

    /**
     * Ignored unless resumed and the view exists. It recomputes the collapse fraction and restyles
     * toolbar, status bar and icons.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (!isResumed) {
            return
        }
        getView() ?: return
        val totalScrollRange = appBarLayout.totalScrollRange
        // Example: range 500 and offset -240 give 0.48, which is collapsed with the title shown.
        // Offset -200 gives 0.4: title shown but not collapsed. A zero range gives 0/0 = NaN, so
        // both checks read false.
        val fraction = abs(verticalOffset).toFloat() / totalScrollRange
        Timber.i("onOffset")
        scrollFraction = fraction

        toolbarAnimator?.setCollapsed(isCollapsed())
        toolbarAnimator?.setSearchVisible(isToolbarTitleVisible())

        updateBackButtonTint()
        updateStatusBarForScroll()
        // A liked heart keeps its own colors, since setLikeIcon clears its tint.
        if (!liked) {
            updateIconTint(likeBt)
        }
        updateIconTint(searchBtn)
    }

    // The toolbar switches to its collapsed look once the app bar has scrolled past these fractions.
    fun isCollapsed(): Boolean {
        return scrollFraction > 0.456
    }

    fun isToolbarTitleVisible(): Boolean = scrollFraction > 0.39

    fun updateStatusBarForScroll() {
        // Light status bar icons need API 23. Collapsed uses dark icons on white; expanded uses a
        // transparent bar over the image.
        if (isMarshmallowOrLater()) {
            if (isCollapsed()) {
                activity?.window?.decorView?.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                activity?.window?.statusBarColor = Color.WHITE
            } else {
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                activity?.window?.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    fun updateBackButtonTint() {
        back.setTint(if (isCollapsed()) R.color.black100 else R.color.white)
    }

    /**
     * The filled heart drops any tint. The grey heart takes the tint matching the current scroll
     * state.
     */
    fun setLikeIcon(like: Boolean) {
        if (like) {
            likeBt.setDrawable(R.drawable.ic_heart_filled)
            likeBt.imageTintList = null
        } else {
            likeBt.setDrawable(R.drawable.ic_heart_grey)
            updateIconTint(likeBt)
        }
    }

    override fun updateStatusBar() {
        // On API 26 and below the status bar is also made translucent, besides being set
        // transparent.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    fun updateIconTint(image: ImageView) {
        image.setTint(if (isCollapsed()) R.color.black90 else R.color.white)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the icon so its tint matches the current scroll fraction.
        setLikeIcon(liked)
    }

    private fun toggleLike() {
        setLikeIcon(!liked)
    }

    override fun onDestroyView() {
        // Removing the listener keeps a transition end from drawing into a destroyed view.
        activity?.window?.sharedElementEnterTransition?.removeListener(transitionListener)
        toolbarAnimator = null
        recyclerView.adapter = null
        // The layout manager outlives the view, so it is detached for the next view to take.
        recyclerView.layoutManager = null
        super.onDestroyView()
    }

    private fun goHome() {
        SectionNavigator.startWithEmptyStack(requireContext())
    }

    /**
     * Draws the loaded restaurant into every part of the screen. With no restaurant yet, it does
     * nothing and leaves restaurantShown false, so a later call can still draw it.
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun showRestaurant(
        tabId: Int? = null,
        restaurantId: String?
    ) {
        if (restaurantShown) {
            return
        }
        restaurant?.apply {
            restaurantShown = true
            loadingIndicator?.hide()
            restaurantNameTextView.text = "$name, $location"
            // The parameter carries the presenter's image URL. Only when that is null is the image
            // loaded here, from the restaurant's own imageUrl.
            if (restaurantId == null) {
                restaurantImageView.loadImage(ImageType.RESTAURANT, imageUrl)
            }
            showRestaurantInfo(this)
            showDeliveryLabel(this)

            restaurantInfoTextView.text = cuisineText(this, requireContext()).colored(resManager,
                R.color.black60)

            toolbarTitleTv.text = name

            searchTv.text =
                getString(legacyStringRes.menu.placeholderSearch, name)
            toolbarSearchTv.hint =
                getString(legacyStringRes.menu.placeholderSearch, name)

            promotions.firstOrNull()?.let {
                promotionTv.text = it.text
                promotionTv.visibility = View.VISIBLE
            }

            // One tab per menu group, tagged with its id. Group id -1 gets the search group title
            // instead of its localized name.
            tabs.removeAllTabs()
            menu?.groups?.forEach { category ->
                tabs.newTab().apply {
                    text = if (category.id == -1) {
                        getString(R.string.menu_searchGroupName)
                    } else {
                        category.nameLocalized
                    }
                    tag = category.id
                    tabs.addTab(this)
                }
            }

            menuAdapter.setMenuConfig(currency)
            menu?.groups?.let {
                menuAdapter.setData(it, message)
            }

            // Selects the tab whose tag equals tabId after a 100 ms delay on the view's lifecycle
            // scope. Indexes without a tab are skipped, and the search stops at the first match.
            tabId?.let {
                for (i in 0..tabs.tabCount) {
                    val tab = tabs.getTabAt(i) ?: continue
                    if (tab.tag == it) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(100)
                            tab.select()
                        }
                        break
                    }
                }
            }

            // The closed overlay replaces the basket bar; otherwise the overlay is hidden.
            if (hasClosedStatus) {
                showClosedOverlay(this)
            } else {
                overlayLayoutClosed.visibility = View.GONE
            }
        }
    }

    /**
     * The rating row appears only for an average above 0. A fee of exactly 0.0 shows the "free"
     * text. A null or non-positive minimum order shows the "no minimum" row.
     */
    fun showRestaurantInfo(restaurant: Restaurant) {
        infoRiv.clearRows()

        if (restaurant.rating.average > 0.0) {
            infoRiv.addRow(restaurant.rating.average.toString(),
                R.string.menu_detailsRatingTitle)
        }

        infoRiv.addRow(priceSymbol().repeatColored(infoRiv.context, priceLevel(restaurant)),
            R.string.menu_detailsPriceTitle)

        val deliveryFee = restaurant.delivery.fee

        if (deliveryFee == 0.0) {
            infoRiv.addRow(getString(R.string.default_free),
                R.string.menu_detailsDeliveryTitle)
        } else {
            infoRiv.addRow(deliveryFee.formatCurrency(
                configRepository.getSession(), 0),
                R.string.menu_detailsDeliveryTitle,
                restaurant.currency.label,
                restaurant.currency.position == "left")
        }

        val minOrder = restaurant.minOrder ?: 0

        if (minOrder > 0) {
            infoRiv.addRow(minOrder.toString(),
                R.string.menu_detailsMinOrderTitle,
                restaurant.currency.label,
                restaurant.currency.position == "left")
        } else {
            infoRiv.addResRow(R.string.default_no,
                R.string.menu_detailsNoMinOrderTitle)
        }
    }

    fun showDeliveryLabel(restaurant: Restaurant) {
        restaurantDeliveryLabelView.deliveryRange = restaurant.delivery.range
        // Prefers the localized unit and falls back to the raw one.
        restaurantDeliveryLabelView.deliveryUnit =
            restaurant.delivery.unitLocalized ?: restaurant.delivery.unit

        restaurantDeliveryLabelView.nonTrackable =
            restaurant.hasDeliveryType()

        restaurantDeliveryLabelView.onLabelClicked = {
            ExplanationBottomSheet.showSelfDeliveryExplanation(this, legacyStringRes)
        }
    }

    /**
     * An empty or blank closed status hides the opening-time text, through setTextOrGone.
     */
    fun showClosedOverlay(restaurant: Restaurant) {
        openAtTv.setTextOrGone(restaurant.closedStatus)

        overlayLayoutClosed.visibility = View.VISIBLE
        overlayLayoutBasket.visibility = View.GONE
        addBottomSpaceDecoration()
    }

    private fun showForegroundGradient() {
        restaurantForegroundGradientView.animate().translationY(0F).alpha(1F)
            .setDuration(300L).setInterpolator(FastOutSlowInInterpolator()).start()
    }

    /**
     * Collects first and removes after, so the decoration list is not changed while it is being
     * indexed.
     */
    fun removeBottomSpaceDecorations() {
        val rv = recyclerView
        val toRemove = ArrayList<RecyclerView.ItemDecoration>()
        for (i in 0 until rv.itemDecorationCount) {
            val item = rv.getItemDecorationAt(i)
            if (item is BottomSpaceDecoration) {
                toRemove.add(item)
            }
        }
        toRemove.forEach {
            rv.removeItemDecoration(it)
        }
    }

    fun setupRecyclerView() {
        // A layout manager kept from an earlier view is reused only once onDestroyView has
        // detached it.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = layoutManager
        }
        recyclerView.addItemDecoration(DividerFactory.createDrawableDivider(
            requireContext(),
            R.drawable.list_item_vertical_divider))
        // Grid menus also get horizontal dividers between columns.
        if (isGridMenu()) {
            recyclerView.addItemDecoration(DividerFactory.createDrawableDivider(
                requireContext(),
                R.drawable.list_item_horizontal_divider,
                0))
        }

        recyclerView.adapter = menuAdapter
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun setupTabs() {
        tabs.addOnTabSelectedListener(tabListener)
    }

    /**
     * Maps a tab position to the adapter position of its category header. Null or -1 leaves the
     * list where it is.
     */
    fun scrollToCategory(position: Int) {
        menuAdapter.getCategoryPosition(position)?.let {
            if (it != -1) {
                recyclerView.scrollToPosition(it)
            }
        }
    }

    /**
     * Grid layout only for the shops category with the shops feature enabled.
     */
    private fun isGridMenu(): Boolean {
        return configRepository.getSettings() == StoreCategory.SHOPS && featureManager.feedState.isShopsEnabled()
    }

    /**
     * Returning 0 flags makes non-swipeable rows immune to swipe and drag.
     */
    inner class MenuTouchCallback(
        listener: SwipeToDeleteCallback.OnDeleteClickListener,
        context: Context
    ) : SwipeToDeleteCallback(listener, context) {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            return if (menuAdapter.isSwipeable(viewHolder.adapterPosition)) {
                super.getMovementFlags(recyclerView, viewHolder)
            } else {
                0
            }
        }
    }

    /**
     * Draws the swipe callback's current delete button on the canvas during each list draw pass.
     */
    class DecorationDrawer(private val callback: MenuTouchCallback) : RecyclerView.ItemDecoration() {

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            callback.drawCurrentButton(c)
        }
    }

    companion object {
        private const val KEY_RESTAURANT_ID = "RESTAURANT_ID"

        private const val KEY_MENU_ITEM_ID = "MENU_ITEM_ID"

        private const val KEY_MENU_CATEGORY_ID = "MENU_CATEGORY_ID"

        private const val KEY_ORDER_ID = "ORDER_ID"

        private const val KEY_SEARCH = "SEARCH"

        private const val KEY_MENU_ITEM_IDS = "MENU_ITEM_IDS"

        /**
         * Packs the open options into arguments; each null option is left out. Tracking entries go
         * in under their own keys after the fixed keys, so a matching key replaces the earlier
         * value.
         */
        fun createWithOptions(
            restaurantId: Int,
            menuItemId: Int? = null,
            menuCategoryId: Int? = null,
            searchQuery: String? = null,
            menuItemIds: ArrayList<Int>? = null,
            orderId: Int? = null,
            tracking: Map<String, String>? = null,
            queryMap: Map<String, String>? = null
        ): RestaurantFragment = RestaurantFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_RESTAURANT_ID, restaurantId)
                menuItemId?.let { putInt(KEY_MENU_ITEM_ID, it) }
                menuCategoryId?.let { putInt(KEY_MENU_CATEGORY_ID, it) }
                searchQuery?.let { putString(KEY_SEARCH, it) }
                menuItemIds?.let { putIntegerArrayList(KEY_MENU_ITEM_IDS, it) }
                tracking?.forEach {
                    putString(it.key, it.value)
                }
                orderId?.let {
                    putInt(KEY_ORDER_ID, it)
                }
                queryMap?.also { putQueryMap(this@apply, queryMap) }
            }
        }

        /**
         * Copied into a HashMap because Bundle.putSerializable needs a Serializable value, which a
         * plain Map type does not promise. It is stored under "queryMap".
         */
        fun putQueryMap(bundle: Bundle, queryMap: Map<String, String>) {
            val map = HashMap<String, String>()
            queryMap.forEach {
                map[it.key] = it.value
            }

            bundle.putSerializable("queryMap", map)
        }

        /**
         * Carries no restaurant id; onRestaurantLoaded writes one into the arguments later.
         */
        fun createForOrder(
            orderId: Int,
            queryMap: Map<String, String>?
        ): RestaurantFragment = RestaurantFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_ORDER_ID, orderId)
                queryMap?.also { putQueryMap(this@apply, queryMap) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Other result codes fall through with no action.
        if ((requestCode == 6176 || requestCode == 6177) && resultCode == Activity.RESULT_OK) {
            activity?.finishScreen()
        } else if (requestCode == 653 && resultCode == Activity.RESULT_OK) {
            presenter.reloadUserData()
        }
    }

    /**
     * Styles the selected tab bold black and the others medium gray, and links tab taps to list
     * scrolling.
     */
    inner class MenuTabListener(context: Context) : TabLayout.OnTabSelectedListener {

        val regularTypeface: Typeface? = context.getFontCompat(R.font.inter_medium)

        val boldTypeface: Typeface? = context.getFontCompat(R.font.inter_bold)

        val grayColor = context.getColorCompat(R.color.gray_suit)

        val blackColor = context.getColorCompat(R.color.black100)

        val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * The first selection, which TabLayout makes by itself when the first tab is added, leaves
         * the app bar open. Later selections collapse it with animation.
         */
        val firstSelect: AtomicBoolean = AtomicBoolean(true)

        @JvmField // a plain field, so its setter does not clash with setScrollOnSelect below
        var scrollOnSelect = true

        /**
         * If the bold font failed to load, the tab is not styled. scrollOnSelect is false while
         * the scroll listener selects tabs, so those selections do not scroll the list again.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val typeface = boldTypeface ?: return
            val color = blackColor
            if (!firstSelect.getAndSet(false)) {
                app_bar.setExpanded(false, true)
            }
            if (scrollOnSelect) {
                scrollToCategory(tab.position)
            }
            applyTabStyle(tab, typeface, color)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab ?: return
            val typeface = regularTypeface ?: return
            applyTabStyle(tab, typeface, grayColor)
        }

        /**
         * Scrolls again to the category of the tab tapped a second time.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                scrollToCategory(it.position)
            }
            if (!firstSelect.getAndSet(false)) {
                app_bar.setExpanded(false, true)
            }
        }

        fun getHeaderTextView(tab: TabLayout.Tab): TextView? {
            return tab.customView?.menuTabHeaderTv
        }

        @SuppressLint("InflateParams")
        fun applyTabStyle(tab: TabLayout.Tab, typeface: Typeface, color: Int) {
            if (tab.customView == null) {
                tab.customView = inflater.inflate(R.layout.layout_menu_tab, null)
                getHeaderTextView(tab)?.text = tab.text
            }
            getHeaderTextView(tab)?.let {
                it.typeface = typeface
                it.setTextColor(color)
            }
        }

        fun setScrollOnSelect(enabled: Boolean) {
            scrollOnSelect = enabled
        }
    }

    inner class MenuScrollListener : RestaurantScrollListener() {

        /**
         * Scrolling down tracks the last visible item and scrolling up the first; zero dy is
         * ignored. The tab for that item is selected if it differs.
         */
        override fun onVerticalScroll(dy: Int) {
            val itemPosition = if (dy > 0) {
                layoutManager.findLastVisibleItemPosition()
            } else if (dy < 0) {
                layoutManager.findFirstVisibleItemPosition()
            } else {
                return
            }
            // NO_POSITION is returned when no item is laid out.
            if (itemPosition != RecyclerView.NO_POSITION) {
                menuAdapter.getTabPosition(itemPosition)?.let {
                    if (tabs.selectedTabPosition != it) {
                        // select() runs the tab listener before returning, so turning the flag off
                        // around it stops that selection from scrolling the list back.
                        tabListener.setScrollOnSelect(false)
                        tabs.getTabAt(it)?.select()
                        tabListener.setScrollOnSelect(true)
                    }
                }
            }
        }
    }
}
