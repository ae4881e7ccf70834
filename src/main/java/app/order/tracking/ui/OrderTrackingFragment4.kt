/*
 * Hosts the order tracking screen: a bottom sheet list of tracking items over a map, with a row of
 * order action buttons. onViewCreated builds the sheet, list adapter and map, or locks the sheet
 * at once for a non-tracking merchant. It then attaches a logging-wrapped presenter, which drives
 * the screen through the OrderStateView methods here and through the inner DelegatingOrderView.
 * DelegatingOrderView turns order status into button visibility, a cancel countdown drawn by
 * progressDrawable, and the list offset for the action container. The chat tooltip path locks the
 * sheet and shows a veil and a popup, and hideVeil undoes both.
 */
package app.order.tracking.ui

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.R
import app.android.AppResources
import app.util.dummy.DummyFactory
import app.util.dummy.DummyDefaults
import app.android.screenHeight
import app.ui.util.Interpolators
import app.order.model.Order
import app.order.model.Order.Food
import app.order.model.OrderStatus
import basket.summary.format.BasketFormatter
import k.h.d.callback.IndexedCallback
import app.checkout.order.summary.PriceTextFormatter
import app.checkout.order.summary.OrderSectionsMapper
import app.checkout.order.summary.ItemCountMapper
import app.checkout.order.summary.OrderStatusMapper
import app.checkout.order.summary.OrderTotalsMapper
import app.checkout.order.summary.ItemFormatter
import app.res.strings.DefaultConfig
import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import app.list.delegate.DelegatingDiffAdapter
import app.pricing.PaymentIconProvider
import app.pricing.PriceFormatterFactory
import app.proxy.wrapWithLogs
import app.resources.BaseFragment
import ui.drawable.ProgressDrawable
import app.ui.extensions.setHidableText
import app.ui.extensions.setTextRes
import android.view.LayoutInflater
import app.view.click.getScreenLocation
import app.view.click.setSafeOnClickListener
import com.calvator.design.views.lock.LockableBottomSheetBehavior
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.captain_pop_up.view.*
import kotlinx.android.synthetic.main.fragment_order_tracking_new.*

class OrderTrackingFragment4 : BaseFragment(), OrderStateView, IndexedCallback<Any?> {

    // Read only by presenter below, which wraps it with invocation logging.
    @Inject
    lateinit var injectedPresenter: OrderTrackingScreen
    // Lazy so the wrap happens after injection. Every presenter call in this class goes through
    // this logging proxy, which is created on first use.
    private val presenter by lazy { injectedPresenter.wrapWithLogs(OrderTrackingScreen::class.java, "Invocation", false) }
    // False when there are no arguments or the key is absent. True skips the map and locks the
    // sheet at start.
    private val nonTrackingMerchant by lazy { arguments?.getBoolean(IS_NON_TRACKING_MERCHANT, false) ?: false }
    // Looked up from suggestedBottomSheet on every access. The cast throws unless that view's
    // behavior is a LockableBottomSheetBehavior.
    private val bottomSheet: LockableBottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(suggestedBottomSheet) as LockableBottomSheetBehavior<View>
    // Lazy because it reads injected fields and presenter, and it is first touched in
    // onViewCreated. List diffs come from ListAdapterFactory and ItemsComparator.
    private val itemsAdapter by lazy {
        DelegatingDiffAdapter(ListAdapterFactory,
            createInfoItem(featureManager, nonTrackingMerchant),
            createStatusWrapperItem(OnStatusCardClick(presenter)),
            createCaptainItem(OnCallCaptainClick(presenter), OnChatCaptainClick(presenter)),
            createDetailsHeaderItem(OnNewOrderFromSameRestaurantClick(presenter)),
            dishItemType,
            priceSummaryItemType,
            shoppingItemType,
            estimatedPriceItemType,
            instructionsItemType)
    }

    // Created enabled, but registered only while the order is processing (see showState). While
    // registered, back presses go to presenter.onBackPressed.
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    // Field-injected. These must be set before onViewCreated, since itemsAdapter,
    // createPresenterView and setupActionButtons read them.
    @Inject lateinit var dispatchers: DispatcherProvider
    @Inject lateinit var resourcesManager: AppResources
    @Inject lateinit var priceMapper: PriceFormatterFactory
    @Inject lateinit var paymentMapper: PaymentIconProvider
    @Inject lateinit var orderStatusMapper: OrderSectionsMapper
    @Inject lateinit var totalDetailsMapper: BasketFormatter
    @Inject lateinit var anythingTotalDetailsMapper: PriceTextFormatter
    @Inject lateinit var trackingDishMapper: ItemFormatter
    @Inject lateinit var detailsHeaderMapper: OrderStatusMapper
    @Inject lateinit var featureManager: FeedManager
    @Inject lateinit var baseView: OrderTrackingView
    @Inject lateinit var mapController: OrderTrackingMapController
    // Created in setupActionButtons and cleared in onDestroyView. Its users go through ?. so they
    // do nothing while it is null.
    private var progressDrawable: ProgressDrawable? = null
    // Set by createPresenterView. updateOrder routes showState through it, so that call does
    // nothing between views.
    private var presenterView: OrderTrackingPresenterView? = null

    companion object {
        /**
         * Argument key read by nonTrackingMerchant.
         */
        private const val IS_NON_TRACKING_MERCHANT = "IS_NON_TRACKING_MERCHANT"
    }

    // Registered with this fragment as the lifecycle owner, so the dispatcher drops the callback
    // when the fragment is destroyed.
    private fun registerBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    // Detaches the back callback so back presses get the normal handling again. showState calls
    // this whenever the order is not processing.
    private fun onQuit() {
        onBackPressedCallback.remove()
    }

    override val layoutRes = R.layout.fragment_order_tracking_new

    // Builds the view the presenter attaches to, wiring baseView, this fragment, a
    // DelegatingOrderView, the mappers and dispatchers. It also stores the result in
    // presenterView.
    private fun createPresenterView(): OrderTrackingPresenter2 {
        return OrderTrackingPresenter2(
            baseView,
            this,
            DelegatingOrderView(),
            detailsHeaderMapper,
            trackingDishMapper,
            ItemCountMapper(resourcesManager),
            OrderTotalsMapper(resourcesManager, priceMapper, paymentMapper, totalDetailsMapper, anythingTotalDetailsMapper),
            orderStatusMapper,
            dispatchers)
            .also { presenterView = it }
    }

    // Tells the presenter only when a chatBtn exists in the list and is fully on screen. It runs
    // after each items update and whenever the sheet slides to full expansion.
    private fun revealChatButtonIfVisible() {
        listRv.findViewById<ImageButton>(R.id.chatBtn)?.takeIf { isFullyVisible(it) }?.let {
            presenter.onChatButtonFullyVisible()
        }
    }

    // True when the view is shown and its whole height is on screen.
    private fun isFullyVisible(view: View?): Boolean {
        var fullyVisible = false
        if (view != null && view.isShown) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val location = view.getScreenLocation()
            // Clipping at the top pushes rect.top below the screen y, and clipping at the bottom
            // shrinks the visible height. For example, a 120 px button at y=800 whose visible rect
            // ends at 900 gives 100 != 120, so the result is false.
            if (rect.top == location.y.toInt() && rect.bottom - rect.top == view.measuredHeight) {
                fullyVisible = true
            }
        }
        return fullyVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet must exist before lockSheet below, which initializes and locks it.
        sheet = OrderTrackingSheet(
            suggestedBottomSheet,
            toolbar,
            slider,
            mapFragmentContainerFl,
            mapOverlay,
            mapController)
        // With no item animator, updated rows change without animating.
        listRv.itemAnimator = null
        setupClickListeners()
        listRv.adapter = itemsAdapter
        // Only a slide that reaches offset exactly 1.0 (fully expanded) rechecks the chat button.
        // State changes are ignored.
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 1.0f) revealChatButtonIfVisible()
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        })
        // Non-tracking merchants get no map, and the sheet is initialized and locked right away
        // instead.
        if (!nonTrackingMerchant) {
            setupMap()
        } else {
            lockSheet()
        }
        // Runs before attachView, so the cancel button's drawable and all button listeners exist
        // when the presenter first drives the view.
        setupActionButtons()
        // createPresenterView sets presenterView as a side effect, so the let below sees it.
        presenter.attachView(createPresenterView(), savedInstanceState)
        presenterView?.let {
            attachView(presenter, it.wrapWithLogs(OrderTrackingPresenterView::class.java, "Invocation", false))
        }
    }

    // Adds the layout-fullscreen flag with or, keeping any flags already set.
    override fun updateStatusBar() {
        activity?.window?.let {
            it.decorView.systemUiVisibility = it.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        activity?.window?.let { it.prepareStatusBarAsTransparent() }
    }

    private fun setupMap() {
        // Zoom is capped at 16.7, and the camera starts at DefaultConfig.defaultLocation at zoom
        // 10.
        val options = GoogleMapOptions().apply {
            zoomControlsEnabled(false)
            maxZoomPreference(16.7f)
            zoomGesturesEnabled(true)
            rotateGesturesEnabled(true)
            tiltGesturesEnabled(true)
            scrollGesturesEnabled(true)
            compassEnabled(false)
            mapToolbarEnabled(false)
            camera(CameraPosition.Builder()
                .target(DefaultConfig.defaultLocation)
                .zoom(10f)
                .build())
        }
        // Reuses a map fragment already in the container instead of adding a second one. Only a
        // newly created fragment gets these options.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragmentContainerFl) as? SupportMapFragment
            ?: SupportMapFragment.newInstance(options).also {
                childFragmentManager.beginTransaction().apply {
                    add(R.id.mapFragmentContainerFl, it)
                    commit()
                }
            }
        mapFragment.getMapAsync(::onMapReady)
    }

    private fun onMapReady(map: GoogleMap) {
        // The callback can arrive after the fragment is detached or its state saved. In that case
        // the map is dropped and never reaches the controller.
        if (isDetached || isStateSaved) return
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        // If the container has no size yet, the handoff is deferred to MapLayoutListener, which
        // waits for a layout with a nonzero width or height.
        mapFragmentContainerFl.let {
            if (it.width > 0 || it.height > 0) {
                mapController.selected = map
            } else {
                it.viewTreeObserver.addOnGlobalLayoutListener(MapLayoutListener(it, this, map))
            }
        }
    }

    override fun lockSheet() {
        // sheetShown makes this run once per view, and onDestroyView resets it.
        if (!sheetShown) {
            sheet?.initializeSheet()
            sheet?.lockSheet()
            sheetShown = true
        }
    }

    private var sheet: OrderTrackingSheet? = null
    private var sheetShown = false

    // Forwards to the sheet and does nothing while there is no view.
    override fun setLoading(b: Boolean) {
        sheet?.setPendingReset(b)
    }

    override fun showCaptainChatTooltip() {
        // Locks the sheet for the tooltip, then ChatButtonRevealAction shows the veil and popup
        // after delay(200, …). hideVeil unlocks the sheet when the popup closes or cannot fit.
        listRv.findViewById<ImageButton>(R.id.chatBtn)?.apply {
            bottomSheet.locked = true
            delay(200, ChatButtonRevealAction(this, this@OrderTrackingFragment4))
        }
    }

    override fun setChatButtonVisible(visible: Boolean) {
        chatIv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Rechecks the chat button after each update so the presenter hears when it is fully visible.
    override fun showItems(items: List<OrderTrackingItem>) {
        itemsAdapter.setItems(items)
        revealChatButtonIfVisible()
    }

    // topY is the space above the anchor's top, and bottomY is the space from that top to the
    // screen bottom. The top popup is placed so its bottom lines up with the anchor's bottom,
    // while the bottom popup starts at the anchor's top. For example, with a 2000 px screen, an
    // anchor at y=300 and a 400 px popup, topY 300 fails and bottomY 1700 passes, so the popup
    // shows below.
    internal fun showCaptainPopup(v: View) {
        val loc = v.getScreenLocation()
        val bottomY = v.context.screenHeight() - loc.y.toInt()
        val topY = loc.y.toInt()

        val topPopup = v.createPopupWindow(R.layout.captain_pop_up)
        // Both popups are inflated and measured up front so their heights can be compared, but
        // only one is ever shown.
        val bottomPopup = v.createPopupWindow(R.layout.captain_pop_up_bottom)

        if (topY > topPopup.contentView.measuredHeight) {
            topPopup.showPopupAtOffset(v, v.height - topPopup.contentView.measuredHeight)
        } else if (bottomY > bottomPopup.contentView.measuredHeight) {
            // Show below
            bottomPopup.showPopupAtOffset(v)
        } else {
            // With no room either way, this undoes the sheet lock from showCaptainChatTooltip and
            // the veil from ChatButtonRevealAction.
            hideVeil()
        }
    }

    // Measures with UNSPECIFIED so measuredHeight is known before the window is shown. The window
    // is focusable. A touch on its content dismisses it, and any dismissal hides the veil and
    // unlocks the sheet.
    private fun View.createPopupWindow(layout: Int): PopupWindow {
        val popupView = LayoutInflater.from(context).inflate(layout, null)
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            setOnDismissListener {
                hideVeil()
            }
            contentView.setOnTouchListener(DismissPopupOnTouchListener(this))
        }
    }

    // Gravity 0 places the window at absolute coordinates: the anchor's screen location plus
    // yOffset. slide_in_from_left then runs on calvatorCaptain and greyBackground. When it ends,
    // SlideInAnimationListener runs slide_in_from_right on the other two views. Without a context,
    // no animation plays.
    private fun PopupWindow.showPopupAtOffset(anchor: View, yOffset: Int = 0) {
        anchor.getScreenLocation().let {
            showAtLocation(anchor, 0, it.x.toInt(), it.y.toInt() + yOffset)
        }
        val anim = context?.let { AnimationUtils.loadAnimation(it, R.anim.slide_in_from_left) }
        val anim2 = context?.let { AnimationUtils.loadAnimation(it, R.anim.slide_in_from_right) }
        anim?.setAnimationListener(SlideInAnimationListener(anim2, contentView))
        anim?.let {
            contentView.calvatorCaptain.startAnimation(it)
            contentView.greyBackground.startAnimation(it)
        }
    }

    // Clears view-bound state. Resetting sheetShown lets lockSheet run again on the next view.
    override fun onDestroyView() {
        presenter.unbindView()
        presenterView = null
        progressDrawable = null
        sheet = null
        sheetShown = false
        super.onDestroyView()
    }

    // Shared undo for the tooltip: unlocks the sheet and hides the veil.
    private fun hideVeil() {
        bottomSheet.locked = false
        backgroundVeil.visibility = View.GONE
    }

    override fun onResult(requestCode: Int, result: Any?) {
        when (requestCode) {
            // Only request code 987 is handled, and only when the result is an Order. Anything else is
            // ignored.
            987 -> (result as? Order)?.let { presenter.onOrderCancelled(it) }
        }
    }

    // Toolbar navigation uses the same presenter.onBackPressed as the back callback.
    private fun setupClickListeners() {
        toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        helpTv.setOnClickListener { presenter.onCancelOrderClick() }
        chatIv.setOnClickListener { presenter.onChatCaptainClick() }
    }

    private fun setupActionButtons() {
        // The progress drawable sits inside the cancel button's ripple. showCountdownProgress and
        // applyCancelButton drive its progress.
        progressDrawable = ProgressDrawable(resourcesManager.getColorInt(R.color.black70),
            resourcesManager.getColorInt(R.color.now_black80))
        // Ripple in black60 over the progress drawable, with no mask.
        val shape = RippleDrawable(ColorStateList.valueOf(resourcesManager.getColorInt(R.color.black60)),
            progressDrawable,
            null)
        cancelBtn.background = shape
        // Raised one step above its current elevation each time setup runs, which is once per
        // view.
        cancelledActionsContainer.elevation = cancelledActionsContainer.elevation + 1
        cancelBtn.setOnClickListener {
            presenter.onCancelRetryOrderClick()
        }
        confirmDeliveryBtn.setSafeOnClickListener {
            presenter.onDeliveryConfirmed()
        }
        editBasketBtn.setSafeOnClickListener {
            presenter.onEditBasketClick()
        }
        orderFromDifferentRestaurantBtn.setSafeOnClickListener {
            presenter.onOrderFromAnotherRestaurantClick()
        }
        reorderBtn.setSafeOnClickListener {
            presenter.onNewOrderFromSameRestaurantClick()
        }
        rateBtn.setSafeOnClickListener {
            presenter.onRateExperienceClick()
        }
    }

    // The default origin is a dummy from DummyFactory, and every method not overridden here goes
    // to it. The overrides drive the cancel countdown, the action buttons and the sheet lock from
    // order state.
    private inner class DelegatingOrderView(private val origin: OrderTrackingPresenterView = DummyFactory.create(OrderTrackingPresenterView::class.java, DummyDefaults())) : OrderTrackingPresenterView
    by origin {
        // The running countdown. A new countdown, applyCancelButton and stopCountdownProgress each
        // cancel it.
        private var animator: ValueAnimator? = null

        /**
         * Always reports active, so the presenter shows the order's status and captain.
         */
        override fun isActive(): Boolean = true

        override fun stopCountdownProgress() {
            animator?.cancel()
        }

        // Recomputes the action container, since hiding this button may leave it with no visible
        // button.
        override fun hideCancelButton() {
            cancelBtn.visibility = View.GONE
            applyCancelledActions()
        }

        // Animates progress from (dur - eta)/dur up to 1 over eta ms. For example, with dur 10000
        // and eta 4000, progress starts at 0.6 and reaches 1.0 after 4000 ms. Any previous
        // countdown is cancelled first.
        override fun showCountdownProgress(eta: Long, dur: Long) {
            animator?.cancel()
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = Interpolators.overshootInterpolator
                duration = eta
                addUpdateListener {
                    progressDrawable?.progress = (dur - eta + (eta * it.animatedFraction)) / dur
                }
                start()
            }
        }

        override fun showConfirmDeliveryLoading(loading: Boolean) {
            confirmDeliveryBtn.setLoading(loading)
        }

        // The text is the cancel string followed by the count in parentheses; a count of 5 gives
        // "<cancel text> (5)".
        override fun showCancelCountdown(current: Int) {
            val cancelText = "${getString(R.string.orderTracking_cancelOrderButton)} ($current)"
            cancelBtn.setHidableText(cancelText)
            applyCancelledActions()
        }

        // Back interception is on only while the order is processing. Failed placement is checked
        // first and shows retry; processing shows cancel; any other state hides the button.
        // Reorder and rate also need a delivered status. A delivered or cancelled state
        // initializes and locks the sheet, and unlike lockSheet this is not guarded by sheetShown.
        override fun showState(status: OrderStatus, canRate: Boolean, canReorder: Boolean, canConfirmDelivery: Boolean, canEditBasket: Boolean, canOrderFromDifferentRestaurant: Boolean) {
            if (status.isProcessing()) registerBackPressCallback() else onQuit()
            applyCancelButton(cancelBtn, when {
                status.isPlacingOrderFailed() -> R.string.default_retry
                status.isProcessing() -> R.string.orderTracking_cancelOrderButton
                else -> null
            })
            confirmDeliveryBtn.visibility = if (canConfirmDelivery) View.VISIBLE else View.GONE
            editBasketBtn.visibility = if (canEditBasket) View.VISIBLE else View.GONE
            orderFromDifferentRestaurantBtn.visibility = if (canOrderFromDifferentRestaurant) View.VISIBLE else View.GONE
            reorderBtn.visibility = if (status.isDelivered() && canReorder) View.VISIBLE else View.GONE
            rateBtn.visibility = if (status.isDelivered() && canRate) View.VISIBLE else View.GONE
            applyCancelledActions()
            if (status.isDelivered() || status.isAnyCancelled()) {
                sheet?.initializeSheet()
                sheet?.lockSheet()
            }
        }

        // Showing the button cancels any countdown and sets the drawable to full progress. A null
        // res hides the button and leaves the drawable untouched.
        private fun applyCancelButton(b: MaterialButton, res: Int?) {
            b.visibility = if (res != null) View.VISIBLE else View.GONE
            res?.let {
                b.setTextRes(it)
                animator?.cancel()
                progressDrawable?.progress = 1f
            }
        }

        // Only Food orders can reorder, rate (which also needs canRate), edit the basket or order
        // from another restaurant. The last two also need a cancelled status. Delivery
        // confirmation follows canMarkDelivered for every order type.
        override fun updateOrder(order: Order) {
            val isFood = order is Food
            val status = order.orderStatus
            presenterView?.showState(
                status,
                order.canRate && isFood,
                isFood,
                order.canMarkDelivered,
                status.isAnyCancelled() && isFood,
                status.isAnyCancelled() && isFood)
        }

        // The container shows when any of the six buttons is visible, and its background is white
        // only while the cancel button is hidden. The list offset changes only when the
        // container's visibility flips. On showing, the offset is set after delay(1) from the
        // container's height at that point. On hiding, it goes back to 0.
        private fun applyCancelledActions() {
            with(listOf(cancelBtn,
                editBasketBtn,
                orderFromDifferentRestaurantBtn,
                reorderBtn,
                rateBtn,
                confirmDeliveryBtn)) {
                val visible = any { it.visibility == View.VISIBLE }
                val before = cancelledActionsContainer.isVisible
                cancelledActionsContainer.visibility = if (visible) View.VISIBLE else View.GONE
                cancelledActionsContainer.background = if (cancelBtn.visibility == View.VISIBLE) null else cancelBtn.context.getDrawable(R.color.white)
                if (before != cancelledActionsContainer.isVisible) {
                    if (cancelledActionsContainer.isVisible) {
                        cancelledActionsContainer.delay(1) {
                            sheet?.applyListOffset(cancelledActionsContainer.height)
                        }
                    } else {
                        sheet?.applyListOffset(0)
                    }
                }
            }
        }
    }
}
