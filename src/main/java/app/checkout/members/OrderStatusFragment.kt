/*
 * Shows one order card at a time, either a live status card or a rating card, and picks the new or
 * old layout variant of each view by the expandable-feed flag. The presenter pushes state in
 * through the OrderTrackingView methods. Each of those records a DisplayState, and most then call
 * refreshSection, which turns the recorded state into view visibility. Rendering happens only
 * while userVisible is set, and suppression through hide() keeps the cards hidden. Views are
 * looked up in onViewCreated, so every rendering method assumes it has run. The Listener hears
 * when cards are hidden and what height the view reaches after layout.
 */
package app.checkout.members

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvator.design.views.RatingView
import com.calvator.now.app.presentation.common.NewOrderStatusView
import com.calvator.now.app.presentation.common.OrderStatusView
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextRes
import app.android.showSingle
import app.order.model.Order
import app.feed.FeedManager
import app.listener.Listener
import app.res.strings.AnimRes
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.order.tracking.toViewModel
import app.order.tracking.bounceIn
import app.order.tracking.setOnVeryLongTwoFingerClickListener
import app.presentation.base.BaseFragment
import com.calvator.now.app.presentation.common.BaseOrderStatusView as OrderStatusCardView
import app.deeplink.NavigationTarget.ParcelableTarget
import app.rating.RatingDialog as RatingFragment
import app.view.ext.setVisible
import javax.inject.Inject
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import timber.log.Timber

class OrderStatusFragment : BaseFragment(), OrderTrackingView {
    /**
     * Attached with the view lifecycle in onViewCreated, and it carries the fragment's saved state
     * across recreation.
     */
    lateinit var presenter: OrderTrackingPresenter
    @Inject
    lateinit var featureManager: FeedManager
    /**
     * Assigned in onViewCreated to the new or old status view by the feature flag, and bound in
     * showOrderStatus.
     */
    private lateinit var orderStatusView: OrderStatusCardView

    private lateinit var ratingLayout: View

    /**
     * Loaded on first use, so it needs the fragment to be attached, since requireContext throws
     * otherwise.
     */
    val slideInAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), AnimRes.slide_in_from_bottom) }

    private var dismissButton: ImageButton? = null

    /**
     * Comes from newInstance or, failing that, from the host in onAttach. It is cleared in
     * onDetach, so the safe calls below become no-ops once detached.
     */
    private var callbacks: Listener? = null
    private var section: ParcelableTarget? = null
    /**
     * The card the presenter last asked for; refreshCurrentCard turns it into visibility.
     */
    private var displayState = DisplayState.NONE
    /**
     * Set by the show calls and reset after every render, so only the render that follows such a
     * call animates.
     */
    private var animateChanges = false
    /**
     * Rendering gate: refreshCurrentCard does nothing while this is false, and only setLoading
     * changes it.
     */
    private var userVisible = false
    private var suppressed = false

    enum class DisplayState {
        STATUS, RATING, NONE
    }


    override fun setupViews() {
        // Fills the injected fields, including featureManager, which the view lookups read.
        appComponent.inject(this)
    }

    override fun updateStatusBar() {
    }

    fun show() {
        suppressed = false
        refreshSection()
    }

    companion object Factory {
        /**
         * The listener is held only in memory and not in arguments, so a fragment the system
         * recreates gets its callbacks from the onAttach fallback instead.
         */
        fun newInstance(listener: Listener? = null): OrderStatusFragment {
            val fragment = OrderStatusFragment()
            fragment.callbacks = listener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A listener passed to newInstance wins. Otherwise the host is used only if it implements
        // Listener, because the safe cast yields null for any other host.
        if (callbacks == null) {
            callbacks = context as? Listener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this, viewLifecycleOwner)

        // All three lookups test the same flag, so the status view, rating layout and dismiss
        // button must come from the same layout variant.
        orderStatusView = if (featureManager.feedState.isExpandableFeedEnabled()) {
            requireView().findViewById<NewOrderStatusView>(ViewIds.newOrderStatusView)
        } else {
            requireView().findViewById<OrderStatusView>(ViewIds.oldOrderStatusView)
        }

        ratingLayout = if (featureManager.feedState.isExpandableFeedEnabled())
            requireView().findViewById<View>(ViewIds.ratingNewLayout)
        else
            requireView().findViewById<View>(ViewIds.ratingOldLayout)

        dismissButton = if (featureManager.feedState.isExpandableFeedEnabled()) {
            requireView().findViewById<ImageButton>(ViewIds.newDismissOrderStatusCardBtn)
        } else {
            requireView().findViewById<ImageButton>(ViewIds.dismissOrderStatusCardBtn)
        }
        // Reads ratingLayout, so it must stay after that assignment.
        updateRatingDrawables()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_orders_status, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onResume() {
        super.onResume()
        refreshSection()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Unlike showEmptyState, this also tells the presenter the cards went away.
     */
    override fun dismissCards() {
        displayState = DisplayState.NONE
        hideCards()
        presenter.onCardsHidden()
    }

    override fun showEmptyState() {
        displayState = DisplayState.NONE
        hideCards()
    }

    override fun setLoading(loading: Boolean) {
        // Rendering is enabled only while loading is true. For example, setLoading(true) followed
        // by showOrderStatus shows the status card. setLoading(false) then hides it, and later
        // refreshes draw nothing until loading is true again.
        userVisible = loading
        displayState = DisplayState.NONE
        if (!loading) {
            hideCards()
        }
    }

    private fun refreshSection() {
        Timber.d("handleNewScreenSections section: $section, this: $this ")
        refreshCurrentCard()
    }

    private fun hideCards() {
        // Calls onComplete on every call, even when both cards were already hidden.
        orderStatusView.visibility = View.GONE
        ratingLayout.visibility = View.GONE
        callbacks?.onComplete()
    }

    fun hide() {
        hideCards()
        // The flag outlives this call: later refreshes keep hiding the cards until show() clears
        // it.
        suppressed = true
    }

    private fun refreshCurrentCard() {
        if (userVisible) {
            val state = displayState
            // While suppressed, the cards stay hidden whatever the state, until show() is
            // called.
            if (state == DisplayState.NONE || suppressed) {
                hideCards()
            } else if (state == DisplayState.STATUS) {
                showStatusCard()
                updateLayoutHeight()
            } else if (state == DisplayState.RATING) {
                showRatingCard()
                updateLayoutHeight()
            }
            // Reset after every branch, so the animation requested by one show call is spent on a
            // single render.
            animateChanges = false
        }
    }

    /**
     * Returns null when there is no view and Unit otherwise. If the view is already measured, its
     * height goes to onProgress at once. Otherwise a layout listener waits for the first non-zero
     * size, reports that height and then removes itself.
     */
    private fun updateLayoutHeight(): Unit? {
        val v = view ?: return null

        if (v.width > 0 && v.height > 0) {
            callbacks?.onProgress(v.height)
        } else {
            val observer = v.viewTreeObserver
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val observer = v.viewTreeObserver
                    // A ViewTreeObserver that is no longer alive throws if used, so the callback
                    // bails out instead.
                    if (!observer.isAlive) {
                        return
                    }
                    if (v.width > 0 && v.height > 0) {
                        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        callbacks?.onProgress(v.height)
                    }
                }
            }
            observer.addOnGlobalLayoutListener(listener)
        }
        return Unit
    }

    override fun showEta(order: Order, eta: Int) {
        // Captured so the postpone callback can reset the stars on this layout later.
        val layout = ratingLayout
        // The dialog gets the order, a fixed "discover" source and the eta. Submitting dismisses
        // the cards; postponing clears the stars and asks the presenter to retry.
        val ratingFragment = RatingFragment.newInstance(order, "discover", eta)
        ratingFragment.setSubmit {
            dismissCards()
        }
        ratingFragment.setPostpone {
            layout.findViewById<RatingView>(ViewIds.ratingView).rating = 0
            presenter.onRetry()
        }
        fragmentManager?.let { ratingFragment.showSingle(it, RatingFragment::class.java.canonicalName) }
    }

    override fun showOrderStatus(order: Order, animate: Boolean, visible: Boolean) {
        val status = toViewModel(order, isTracking = true, res = resManager, featureManager = featureManager)
        // Without the expandable feed, the expected arrival is removed from the view model before
        // binding.
        val card = if (featureManager.feedState.isExpandableFeedEnabled().not()) status.copy(expectedArrival = null) else status

        orderStatusView.setOnClickListener {
            presenter.onDestroy()
        }

        orderStatusView.setOnVeryLongTwoFingerClickListener {
            requestRefresh()
        }

        orderStatusView.bind(card)

        // The visible argument only controls the dismiss button, not the card itself.
        dismissButton?.let { it.setVisible(visible) }

        dismissButton?.setOnClickListener {
            presenter.onDismissOrder()
        }

        // Set after binding, so the refresh below shows the freshly bound card.
        displayState = DisplayState.STATUS

        this.animateChanges = animate

        refreshSection()
    }

    override fun showOrderSummary(order: Order, animate: Boolean, visible: Boolean) {
        // Clears the stars and the image first, so a previous order's rating or merchant picture
        // does not carry over.
        resetRatingView()

        if (order is Order.Food) {
            if (!featureManager.feedState.isExpandableFeedEnabled()) {
                val view = requireView().findViewById<ImageView>(ViewIds.restaurantImageIv)

                // The image URL carries the measured view width, for example "…?w=144" for a
                // 144-pixel view, and is loaded with a circle crop. An unmeasured view defers the
                // load to its first layout with a non-zero size.
                if (view.width > 0 && view.height > 0) {
                    val builder = Glide.with(view).load("${order.merchant.imageUrl}?w=${requireView().findViewById<ImageView>(ViewIds.restaurantImageIv).width}")
                    val options = RequestOptions().apply {
                        transform(CircleCrop())
                    }
                    builder.apply(options).into(requireView().findViewById<ImageView>(ViewIds.restaurantImageIv))
                } else {
                    view.viewTreeObserver
                            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val observer = view.viewTreeObserver
                                    if (!observer.isAlive) {
                                        return
                                    }
                                    if (view.width > 0 && view.height > 0) {
                                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        val builder = Glide.with(view).load("${order.merchant.imageUrl}?w=${requireView().findViewById<ImageView>(ViewIds.restaurantImageIv).width}")
                                        val options = RequestOptions().apply {
                                            transform(CircleCrop())
                                        }
                                        builder.apply(options).into(requireView().findViewById<ImageView>(ViewIds.restaurantImageIv))
                                    }
                                }
                            })
                }
            }
            // Food orders get a prompt formatted with the merchant name. Send and Buy get a fixed
            // shopping prompt and, on the old layout, a fixed icon. Other order types keep
            // whatever prompt was already set.
            ratingLayout.findViewById<TextView>(ViewIds.ratingPromptTv).text = getString(StringResourceIds.rating_labelRestaurantTitle, order.merchant.name)
            dismissButton?.setOnClickListener {
                presenter.onCreate()
            }
        } else if (order is Order.OrderDetail.Send) {
            if (!featureManager.feedState.isExpandableFeedEnabled()) {
                requireView().findViewById<ImageView>(ViewIds.restaurantImageIv).setImageRes(DrawableIds.ic_send_72dp)
            }
            ratingLayout.findViewById<TextView>(ViewIds.ratingPromptTv).setTextRes(StringResourceIds.rating_labelRateShoppingTitle)
        } else if (order is Order.OrderDetail.Buy) {
            if (!featureManager.feedState.isExpandableFeedEnabled()) {
                requireView().findViewById<ImageView>(ViewIds.restaurantImageIv).setImageRes(DrawableIds.ic_buy_72dp)
            }
            ratingLayout.findViewById<TextView>(ViewIds.ratingPromptTv).setTextRes(StringResourceIds.rating_labelRateShoppingTitle)
        }

        // Tapping the card submits with the default rating of 0, while changing the stars submits
        // the chosen value.
        ratingLayout.setOnClickListener {
            submitRating(order)
        }

        ratingLayout.setOnVeryLongTwoFingerClickListener {
            requestRefresh()
        }

        ratingLayout.findViewById<RatingView>(ViewIds.ratingView).onRatingChanged = { rating ->
            submitRating(order, rating)
        }

        displayState = DisplayState.RATING

        this.animateChanges = animate

        refreshSection()
    }

    private fun resetRatingView() {
        ratingLayout.findViewById<RatingView>(ViewIds.ratingView).rating = 0

        requireView().findViewById<ImageView>(ViewIds.restaurantImageIv).setImageDrawable(null)
    }

    private fun updateRatingDrawables() {
        ratingLayout.findViewById<RatingView>(ViewIds.ratingView).apply {
            // Both drawables follow the same flag as the layout variant.
            unratedDrawable = if (featureManager.feedState.isExpandableFeedEnabled()) DrawableIds.ic_unrated_new else DrawableIds.ic_unrated
            ratedDrawable = if (featureManager.feedState.isExpandableFeedEnabled()) DrawableIds.ic_rated_new else DrawableIds.ic_rated
        }
    }

    private fun submitRating(order: Order, newRating: Int = 0) {
        presenter.onOrderStatusChanged(order, newRating)
    }

    private fun showRatingCard() {
        // The status card is hidden before the check below, so the check depends only on whether
        // the rating layout is already visible. If it is, the layout bounces; otherwise it slides
        // in from the bottom.
        orderStatusView.visibility = View.GONE

        if (animateChanges) {
            if (ratingLayout.visibility == View.VISIBLE || orderStatusView.visibility == View.VISIBLE) {
                ratingLayout.bounceIn()
            } else {
                ratingLayout.visibility = View.VISIBLE
                ratingLayout.startAnimation(slideInAnimation)
            }
        } else {
            ratingLayout.visibility = View.VISIBLE
        }
    }

    private fun showStatusCard() {
        // Mirrors showRatingCard. The rating layout is hidden first, so the check depends only on
        // whether the status view is already showing.
        ratingLayout.visibility = View.GONE

        if (animateChanges) {
            if (ratingLayout.visibility == View.VISIBLE || orderStatusView.visibility == View.VISIBLE) {
                orderStatusView.bounceIn()
            } else {
                orderStatusView.visibility = View.VISIBLE
                orderStatusView.startAnimation(slideInAnimation)
            }
        } else {
            orderStatusView.visibility = View.VISIBLE
        }
    }

    private fun requestRefresh() {
        presenter.refresh()
    }

    /**
     * The section is used only in the log line of refreshSection. Re-rendering happens right away
     * only when resumed; otherwise onResume does it.
     */
    fun onSectionSelected(section: ParcelableTarget) {
        Timber.d("onScreenSectionChanged section: $section, this: $this ")

        this.section = section
        if (isResumed) refreshSection()
    }

    fun onRetryPending() {
        // Recomputes the reported height only while the fragment is added and attached.
        if (!isDetached && isAdded) {
            updateLayoutHeight()
        }
    }
}
