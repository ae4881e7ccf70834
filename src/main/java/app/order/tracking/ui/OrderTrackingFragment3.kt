/*
 * Shows order tracking on a full-screen Google map, with a captain card or an order-status view
 * sitting over its lower edge. onViewCreated adds or reuses the map fragment, wires the buttons
 * and attaches the presenter to a lazily built TrackingView. When the map arrives it is stored in
 * mapController.selected, and global-layout listeners on the map container, captain card and
 * order-status view call updateMapPadding when sizes or visibility change. If the container has no
 * size yet, a one-shot listener waits for layout and then does the same wiring. updateMapPadding
 * pads the map above whichever card is shown, then asks the controller to refit the camera to its
 * markers 100 ms later, on a handler shared by all calls.
 */
package app.order.tracking.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.android.dpToPx
import app.android.lazyNone
import app.chat.unreadbadge.ChatButtonView
import app.chat.unreadbadge.ChatFabView
import app.deeplink.NavigationTarget
import api.model.Address
import app.order.model.Captain
import app.order.model.Order
import geo.Location
import app.res.strings.DefaultConfig
import app.res.strings.LayoutIds
import app.res.strings.RawRes
import app.res.strings.ViewIds
import com.calvator.chat.uicomponents.CountingFloatingActionButton
import com.calvator.now.app.presentation.common.OrderStatusView
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

class OrderTrackingFragment3 : OrderTrackingFragment() {

    /**
     * Must be assigned before the map arrives, because onMapReady, MapReadyLayoutListener and
     * updateMapPadding all read it, and reading an unassigned lateinit throws.
     */
    lateinit var mapController: OrderTrackingMapController

    override val layoutRes: Int
        get() = LayoutIds.fragment_order_tracking

    /**
     * Null until invocationTarget is first read; cleared in onDestroyView, so the next view
     * hierarchy gets a TrackingView and chat button bound to its own views.
     */
    private var trackingView: TrackingView? = null
    private var chatButtonView: ChatFabView? = null

    /**
     * Shared by every updateMapPadding call, so each call cancels the camera refit still pending
     * from the one before.
     */
    private val handler = Handler()

    /**
     * Built on first access for each view, which needs the view to exist. As a side effect it also
     * fills chatButtonView and trackingView.
     */
    override val invocationTarget: OrderTrackingPresenterView
        get() = trackingView ?: run {
        // requireView throws before onCreateView and after onDestroyView, so this getter may only
        // be read while a view exists.
        val button = requireView().findViewById<CountingFloatingActionButton>(ViewIds.chatBtn)

        val chatFab = ChatFabView(button, presenter)
        chatButtonView = chatFab

        val tracking = TrackingView(baseView, chatFab)
        this.trackingView = tracking

        tracking
    }

    override fun setupButtons() {
        // Called first so the base class's own button wiring stays in place; the lines below only
        // add to it.
        super.setupButtons()

        val captainCard = requireView().findViewById<View>(ViewIds.captainCardCl)
        // A tap anywhere on the captain card starts the call action, not only a tap on a dedicated
        // button.
        captainCard.setOnClickListener {
            presenter.onCallCaptainClick()
        }

        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        // Navigation taps are routed to presenter.onBackPressed().
        toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }

    /**
     * These options only reach a newly created SupportMapFragment. A fragment found in the
     * container, for example one restored after recreation, keeps the options it was first built
     * with.
     */
    private fun setupMap() {
        val options = GoogleMapOptions()
        options.zoomControlsEnabled(false)
        options.maxZoomPreference(16.7f)
        options.zoomGesturesEnabled(true)
        options.rotateGesturesEnabled(true)
        options.tiltGesturesEnabled(true)
        options.scrollGesturesEnabled(true)
        options.compassEnabled(false)
        options.mapToolbarEnabled(false)

        val builder = CameraPosition.builder()
        // Falls back to DefaultConfig.defaultLocation when the arguments hold no restaurant
        // location, as with newInstanceForAnything.
        builder.target(restaurantLatLng ?: DefaultConfig.defaultLocation)
        builder.zoom(10f)
        options.camera(builder.build())

        // The child fragment manager restores its fragments on recreation, so reusing the one
        // found avoids stacking a second map into the container.
        val existing = childFragmentManager.findFragmentById(ViewIds.mapFragmentContainerFl) as? SupportMapFragment
        val mapFragment = existing ?: SupportMapFragment.newInstance(options)
        if (existing == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(ViewIds.mapFragmentContainerFl, mapFragment)
            transaction.commit()
        }

        // The map arrives later through the callback, so everything that needs the map happens in
        // onMapReady rather than here.
        mapFragment.getMapAsync(MapReadyCallbackWrapper(::onMapReady))
    }

    /**
     * Null when there are no arguments or no "RESTAURANT_LOCATION" entry; otherwise lat and lng
     * are copied unchanged into a LatLng.
     */
    private val restaurantLatLng: LatLng?
        get() = arguments?.getParcelable<Location>("RESTAURANT_LOCATION")?.let { LatLng(it.lat, it.lng) }

    private fun onMapReady(map: GoogleMap) {
        // The map can arrive after the fragment is detached or its state is saved; in that case
        // the map is neither styled nor wired.
        if (isDetached || isStateSaved) {
            return
        }

        map.setMapStyle(com.google.android.gms.maps.model.MapStyleOptions.loadRawResourceStyle(context, RawRes.map_style))

        val mapFragmentContainer = requireView().findViewById<FrameLayout>(ViewIds.mapFragmentContainerFl)
        // With ||, a container that has only one nonzero dimension already counts as laid out.
        // Only when both are zero does the else branch wait for a layout pass.
        if (mapFragmentContainer.width > 0 || mapFragmentContainer.height > 0) {
            updateMapPadding()
            // updateMapPadding reaches the map only through this field, never through the
            // listeners' map arguments.
            mapController.selected = map

            // Layout listener for mapFragment
            val mapSizeListener = MapSizeListener(mapFragmentContainer, this, map)
            mapFragmentContainer.viewTreeObserver.addOnGlobalLayoutListener(mapSizeListener)

            // Layout listener for captainCard
            val captainCard = requireView().findViewById<View>(ViewIds.captainCardCl)
            val captainCardLayoutListener = CaptainCardLayoutListener(captainCard, this, map)
            captainCard.viewTreeObserver.addOnGlobalLayoutListener(captainCardLayoutListener)

            // Visibility watcher for captainCard
            val visibilityWatcher = CaptainCardVisibilityWatcher(captainCard, this, map)
            captainCard.viewTreeObserver.addOnGlobalLayoutListener(visibilityWatcher)

            // Visibility watcher for orderStatus
            val orderStatus = requireView().findViewById<OrderStatusView>(ViewIds.oldOrderStatusView)
            val orderStatusLayoutListener = OrderStatusLayoutListener(orderStatus, this, map)
            orderStatus.viewTreeObserver.addOnGlobalLayoutListener(orderStatusLayoutListener)
        } else {
            // Until the container has a size, the one-shot listener defers storing the map and
            // adding the four listeners.
            mapFragmentContainer.viewTreeObserver.addOnGlobalLayoutListener(MapReadyLayoutListener(mapFragmentContainer, this, map))
        }
    }


    /**
     * Re-pads on every layout pass in which the container has both dimensions positive. The
     * isAlive check skips passes on an observer that is no longer valid.
     */
    class MapSizeListener(
        val view: View,
        val fragment: OrderTrackingFragment3,
        val map: GoogleMap
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!view.viewTreeObserver.isAlive) {
                return
            }

            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view as FrameLayout
                fragment.updateMapPadding()
            }
        }
    }

    /**
     * Same size rule as MapSizeListener, applied to the captain card, so growing or shrinking card
     * content moves the padding.
     */
    class CaptainCardLayoutListener(
        val view: View,
        val fragment: OrderTrackingFragment3,
        val map: GoogleMap
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!view.viewTreeObserver.isAlive) {
                return
            }

            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                fragment.updateMapPadding()
            }
        }
    }

    /**
     * view.tag holds the last visibility seen. A card going from VISIBLE (0) to GONE (8) finds tag
     * 0 ≠ 8, stores 8 and pads once; later passes while it stays GONE do nothing. A tag that is
     * null or holds any other value never equals the Int, so the first pass always pads.
     */
    class CaptainCardVisibilityWatcher(
        val view: View,
        val fragment: OrderTrackingFragment3,
        val map: GoogleMap
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!view.viewTreeObserver.isAlive) {
                return
            }

            if (view.tag != view.visibility) {
                view.tag = view.visibility
                fragment.updateMapPadding()
            }
        }
    }

    /**
     * Uses the same tag scheme on the order-status view: padding is recomputed only when its
     * visibility changes, not its size.
     */
    class OrderStatusLayoutListener(
        val view: View,
        val fragment: OrderTrackingFragment3,
        val map: GoogleMap
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!view.viewTreeObserver.isAlive) {
                return
            }

            if (view.tag != view.visibility) {
                view.tag = view.visibility
                view as OrderStatusView
                fragment.updateMapPadding()
            }
        }
    }

    /**
     * Waits for the first layout pass that gives the container a size, removes itself, then stores
     * the map and adds the same four kinds of listener as onMapReady's laid-out branch. Its nested
     * classes reach the fragment through this parent.
     */
    class MapReadyLayoutListener constructor(
        val view: View,
        val fragment: OrderTrackingFragment3,
        val map: GoogleMap
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!view.viewTreeObserver.isAlive) {
                return
            }
            if (view.width > 0 || view.height > 0) {
                // Removed before the wiring below, so later layout passes don't add another full
                // set of listeners each time.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                view as FrameLayout

                fragment.updateMapPadding()
                fragment.mapController.selected = map

                // Layout listener for mapFragment
                val mapSizeListener = MapViewSizeListener(view, this)
                view.viewTreeObserver.addOnGlobalLayoutListener(mapSizeListener)

                // Layout listener for captainCard
                val captainCard = fragment.requireView().findViewById<View>(ViewIds.captainCardCl)
                val captainCardLayoutListener = CaptainCardSizeListener(captainCard, this)
                captainCard.viewTreeObserver.addOnGlobalLayoutListener(captainCardLayoutListener)

                // Visibility watcher for captainCard
                val visibilityWatcher = CaptainCardVisibilityListener(captainCard, this)
                captainCard.viewTreeObserver.addOnGlobalLayoutListener(visibilityWatcher)

                // Visibility watcher for order status
                val orderStatus = fragment.requireView().findViewById<OrderStatusView>(ViewIds.oldOrderStatusView)
                val orderStatusLayoutListener = OrderStatusVisibilityListener(orderStatus, this)
                orderStatus.viewTreeObserver.addOnGlobalLayoutListener(orderStatusLayoutListener)
            }
        }

        /**
         * Mirrors MapSizeListener and requires both dimensions to be positive.
         */
        class MapViewSizeListener(val view: View, val parent: MapReadyLayoutListener) : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!view.viewTreeObserver.isAlive) {
                    return
                }

                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view as FrameLayout
                    parent.fragment.updateMapPadding()
                }
            }
        }


        /**
         * Mirrors CaptainCardLayoutListener for the deferred path.
         */
        class CaptainCardSizeListener(val view: View, val parent: MapReadyLayoutListener) : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!view.viewTreeObserver.isAlive) {
                    return
                }

                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    parent.fragment.updateMapPadding()
                }
            }
        }

        /**
         * Mirrors CaptainCardVisibilityWatcher and keeps the last visibility in the card's tag.
         */
        class CaptainCardVisibilityListener(val view: View, val parent: MapReadyLayoutListener) : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!view.viewTreeObserver.isAlive) {
                    return
                }

                if (view.tag != view.visibility) {
                    view.tag = view.visibility
                    parent.fragment.updateMapPadding()
                }
            }
        }

        /**
         * Mirrors OrderStatusLayoutListener and keeps the last visibility in the status view's
         * tag.
         */
        class OrderStatusVisibilityListener(val view: View, val parent: MapReadyLayoutListener) : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!view.viewTreeObserver.isAlive) {
                    return
                }

                if (view.tag != view.visibility) {
                    view.tag = view.visibility
                    view as OrderStatusView
                    parent.fragment.updateMapPadding()
                }
            }
        }
    }

    private fun updateMapPadding() {
        // Returns when there is no view, or no captain card in it, so the requireView calls below
        // can't throw when a listener fires late.
        if (view?.findViewById<View>(ViewIds.captainCardCl) == null) {
            return
        }

        // Does nothing until a map has been stored in the controller.
        mapController.selected?.let { map ->
            val left = dpToPx(16)
            val right = dpToPx(16)
            // Three converted dp amounts are added together, 24 + 30 + 75 = 129 dp in all, to keep
            // markers clear of the top of the screen.
            val top = dpToPx(24) + dpToPx(30) + dpToPx(75)

            // Bottom padding keeps the map clear of whichever card is shown
            val bottom: Int
            // A visible captain card takes precedence. Otherwise the order-status view's top marks
            // the lower edge of the usable map.
            if (requireView().findViewById<View>(ViewIds.captainCardCl).visibility == View.VISIBLE) {
                bottom = requireView().findViewById<View>(ViewIds.captainCardCl).top
            } else {
                bottom = requireView().findViewById<OrderStatusView>(ViewIds.oldOrderStatusView).top
            }

            val mapHeight = requireView().findViewById<FrameLayout>(ViewIds.mapFragmentContainerFl).height

            // Bottom padding is the container height minus that edge. For example, height 1800 and
            // a card top at 1500 give 300 px, so the map's usable area ends where the card begins.
            map.setPadding(left, top, right, mapHeight - bottom)

            // Several listeners can fire in one layout pass. Cancelling and re-posting means only
            // the last call refits the camera, 100 ms after it.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                mapController.updateCameraForMarkers()
            }, 100)
        }
    }

    override fun updateStatusBar() {
        // Does nothing when the fragment isn't attached to an activity or the activity has no
        // window.
        activity?.window?.prepareStatusBarAsTransparent()
    }

    override fun onDestroyView() {
        // Clears the cached views, because they hold references to views from the hierarchy just
        // destroyed.
        super.onDestroyView()
        trackingView = null
        chatButtonView = null
    }

    companion object FACTORY {
        /**
         * Arguments come from the base class's createArguments for the given tracking target.
         */
        fun newInstanceForSection(section: NavigationTarget.LaunchableTarget.OrderTarget.OrderTracking): OrderTrackingFragment3 {
            val order = OrderTrackingFragment3()
            order.arguments = createArguments(section)
            return order
        }

        fun newInstanceForAnything(section: NavigationTarget.LaunchableTarget.OrderTarget.MelneToTracking): OrderTrackingFragment3 {
            val fragment = OrderTrackingFragment3()
            // This bundle carries no "RESTAURANT_LOCATION", so setupMap starts the camera at the
            // default location.
            fragment.arguments = Bundle().apply {
                putParcelable("ORDER_ANYTHING_REQUEST", section.request)
                putBoolean("IS_FOOD_ORDER", false)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is set up first so its fragment exists early. Attaching the presenter last means
        // invocationTarget is built while requireView can succeed.
        setupMap()
        setupButtons()
        presenter.attachView(invocationTarget, savedInstanceState)
    }

    /**
     * Inner so it can reach the fragment's views and slideInAnimation. Only the captain hooks do
     * work here, together with the two overrides that return fixed values.
     */
    private inner class TrackingView(baseView: OrderTrackingView, chatButtonView: ChatButtonView) :
        OrderTrackingViewImpl(baseView, chatButtonView) {

        override fun setButtonEnabled(enabled: Boolean) {
        }

        override fun isActive(): Boolean = true

        override fun hideCaptain() {
            // The card's visibility watcher sees this change on the next layout pass and moves the
            // map padding down to the order-status view.
            requireView().findViewById<View>(ViewIds.captainCardCl).visibility = View.GONE
        }

        override fun showCaptain(captain: Captain) {
            val captainCard = requireView().findViewById<View>(ViewIds.captainCardCl)
            // The slide-in runs only when the card is becoming visible; repeated calls for a card
            // already shown just update the name.
            if (captainCard.visibility != View.VISIBLE) {
                captainCard.startAnimation(slideInAnimation)
            }
            captainCard.visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.driverNameTv).text = captain.name
        }

        override fun showCaptainChatTooltip() {
        }

        override fun toggleStatusDetails() {
        }

        override fun showOrderReceivedButtons() {
        }

        override fun updateOrder(order: Order) {
        }

        // This screen draws the order on its own map and has no list rows: the presenter's calls
        // for the item-list layout (details and captain rows, confirm-delivery button) do nothing
        // here. hideMap comes only for an inactive view, and this one always reports active.
        override fun isItemListLayout(): Boolean = false

        override fun hideMap() {
        }

        override fun showAddress(address: Address) {
        }

        override fun hideDeliveryDetails() {
        }

        override fun hideCaptainDetails() {
        }

        override fun showConfirmDeliveryLoading(loading: Boolean) {
        }
    }
}
