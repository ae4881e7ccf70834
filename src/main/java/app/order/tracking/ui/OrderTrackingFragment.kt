/*
 * Runs an order-tracking screen: its buttons forward clicks to a logging-wrapped presenter, and an
 * inner view implementation shows or hides panels, buttons and texts when the presenter calls it.
 * onViewCreated first attaches the presenter to the view supplied by the subclass. It then wires
 * the buttons and sets up the delivery-status TextSwitcher. Presenter state is saved into the
 * fragment's saved-instance Bundle. The companion builds the fragment's argument Bundle from a
 * navigation target.
 */
package app.order.tracking.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.view.isVisible
import app.R
import app.android.AppResources
import app.proxy.wrapWithLogs
import k.h.d.callback.IndexedCallback
import app.chat.unreadbadge.ChatButtonView
import app.deeplink.NavigationTarget
import app.deeplink.NavigationTarget.LaunchableTarget.FileTarget.ModelDebug
import app.discover.model.OrderStatusCard
import app.order.model.Order
import app.order.model.OrderStatus
import app.order.tracking.fadeOut
import app.order.tracking.setOnVeryLongTwoFingerClickListener
import app.resources.BaseFragment
import app.ui.strings.CacheRepository
import app.ui.extensions.setTextRes
import app.order.tracking.ui.OrderTrackingItem.Captain.ChatType
import com.calvator.now.app.presentation.common.OrderStatusView
import com.google.android.material.button.MaterialButton

/**
 * Base screen that shows the status of an order and the actions available for it.
 */
abstract class OrderTrackingFragment : BaseFragment(), IndexedCallback<Any?> {

    /**
     * This must be set before presenter is first read, because presenter is built lazily from it.
     * Reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var injectedPresenter: OrderTrackingScreen

    lateinit var baseView: OrderTrackingView

    lateinit var appConfig: AppResources

    lateinit var legacyStringRes: CacheRepository

    /**
     * Built on first access by wrapping injectedPresenter with wrapWithLogs under the
     * OrderTrackingScreen type. Every button handler, onSaveInstanceState and onResult use this
     * one wrapped instance.
     */
    val presenter by lazy {
        injectedPresenter.wrapWithLogs(
            OrderTrackingScreen::class.java,
            "Invocation",
            false
        )
    }
    /**
     * Loaded once, on first use, through requireContext(), so that first use must happen while the
     * fragment is attached. The same Animation object is reused each time the bottom panel slides
     * in.
     */
    val slideInAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.slide_in_from_bottom
        )
    }
    /**
     * ViewSwitcher.setFactory calls makeView twice, once for each of the two children the
     * TextSwitcher flips between. Each call inflates a fresh view that has no parent.
     */
    private val textViewFactory = object : ViewSwitcher.ViewFactory {
        override fun makeView(): View {
            return LayoutInflater.from(context)
                .inflate(R.layout.view_exp_arrival, null)
        }
    }

    /**
     * The subclass supplies this, and onViewCreated passes it to attachView wrapped with logging,
     * so it must be usable by then.
     */
    abstract val invocationTarget: OrderTrackingPresenterView

    override fun onDestroyView() {
        attachPresenter(presenter)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Joins the presenter to the subclass's view implementation before any click listener
        // exists, since setupButtons runs only after this.
        attachView(
            presenter,
            invocationTarget.wrapWithLogs(
                OrderTrackingPresenterView::class.java,
                "Invocation",
                false
            )
        )
        setupButtons()
        // The factory must be set before the animations and setCurrentText, because the switcher
        // has no child views to animate or label until makeView has supplied them.
        requireView().findViewById<TextSwitcher>(R.id.deliveryStatusTv).apply {
            setFactory(textViewFactory)
        }
        requireView().findViewById<TextSwitcher>(R.id.deliveryStatusTv).apply {
            inAnimation = AnimationUtils.loadAnimation(this@OrderTrackingFragment.context, R.anim.text_switcher_in)
        }
        requireView().findViewById<TextSwitcher>(R.id.deliveryStatusTv).apply {
            outAnimation = AnimationUtils.loadAnimation(this@OrderTrackingFragment.context, R.anim.text_switcher_out)
        }
        // setCurrentText changes the shown child without animation, so the status starts empty and
        // only later showDeliveryStatus calls animate.
        requireView().findViewById<TextSwitcher>(R.id.deliveryStatusTv)
            .apply { setCurrentText("") }
    }

    /**
     * Open to subclasses and needs the created view, since it calls requireView. Each button
     * forwards to exactly one presenter callback. The cancel/retry button has one handler,
     * whatever label showState gave it.
     */
    open fun setupButtons() {
        requireView().findViewById<TextView>(R.id.newOrderFromSameRestaurantBtn)
            .setTextRes(legacyStringRes.orderTracking.sameRestaurantCta)
        requireView().findViewById<TextView>(R.id.orderFromDifferentRestaurantBtn)
            .setTextRes(legacyStringRes.orderTracking.differentRestaurantCta)
        requireView().findViewById<TextView>(R.id.orderDetailsBtn)
            .setOnClickListener {
                presenter.onOrderDetailsClick()
            }
        requireView().findViewById<TextView>(R.id.helpCenterBtn)
            .setOnClickListener {
                presenter.onHelpClick()
            }
        requireView().findViewById<Button>(R.id.findMoreFlavoursBtn)
            .setOnClickListener {
                presenter.onBrowseRestaurantsClick()
            }
        requireView().findViewById<TextView>(R.id.editBasketBtn)
            .setOnClickListener {
                presenter.onEditBasketClick()
            }
        requireView().findViewById<TextView>(R.id.newOrderFromSameRestaurantBtn)
            .setOnClickListener {
                presenter.onNewOrderFromSameRestaurantClick()
            }
        requireView().findViewById<TextView>(R.id.orderFromDifferentRestaurantBtn)
            .setOnClickListener {
                presenter.onOrderFromAnotherRestaurantClick()
            }

        requireView().findViewById<MaterialButton>(R.id.rateExperienceBtn)
            .setOnClickListener {
                presenter.onRateExperienceClick()
            }

        requireView().findViewById<Button>(R.id.cancelRetryOrderBtn)
            .setOnClickListener {
                presenter.onCancelRetryOrderClick()
            }
    }

    override fun onResult(requestCode: Int, result: Any?) {
        // Only this request code carries an order; other codes, and results that are not an Order,
        // are ignored.
        if (requestCode == 987) {
            (result as? Order)?.apply {
                presenter.onOrderCancelled(this)
            }
        }
    }

    /**
     * Declared inner so it can reach the fragment's view, strings and presenter. OrderTrackingView
     * calls are delegated to baseView and ChatButtonView calls to chatButtonView. The overrides
     * below change this fragment's widgets directly.
     */
    abstract inner class OrderTrackingViewImpl(
        private val baseView: OrderTrackingView,
        private val chatButtonView: ChatButtonView
    ) : OrderTrackingPresenterView, OrderTrackingView by baseView, ChatButtonView by chatButtonView {

        @SuppressLint("SetTextI18n")
        override fun showCancelCountdown(step: Int) {
            // A nonzero step relabels the button with the cancel text and the step in brackets;
            // for example, step 3 gives "<cancel text> (3)". Step 0 fades the button out and sets
            // it GONE. Because the nullable view is used, calls made after the view is gone do
            // nothing.
            if (step != 0) {
                this@OrderTrackingFragment.view?.findViewById<Button>(R.id.cancelRetryOrderBtn)?.text =
                    "${getString(R.string.orderTracking_cancelOrderButton)} (${step})"
            } else {
                this@OrderTrackingFragment.view?.findViewById<Button>(R.id.cancelRetryOrderBtn)
                    ?.fadeOut()
                this@OrderTrackingFragment.view?.findViewById<Button>(R.id.cancelRetryOrderBtn)
                    ?.isVisible = false
            }
        }

        override fun showAddressNickname(title: String?) {
            // A null, empty or whitespace-only title hides both the nickname and its divider dot.
            // The text is still assigned in either case.
            val isNonBlankOrderId = !title.isNullOrBlank()
            requireView().findViewById<TextView>(R.id.deliveryAddressNicknameTv)
                .apply {
                    visibility = if (isNonBlankOrderId) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                .text = title

            requireView().findViewById<View>(R.id.circleDividerView)
                .apply {
                    visibility = if (isNonBlankOrderId) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
        }

        /**
         * setText moves to the switcher's other child using the in and out animations set in
         * onViewCreated. Visibility is set again in case hideDeliveryStatus ran earlier.
         */
        override fun showDeliveryStatus(deliveryStatus: String) {
            requireView().findViewById<TextSwitcher>(R.id.deliveryStatusTv)
                .apply {
                    setText(deliveryStatus)
                    visibility = View.VISIBLE
                }
        }

        override fun hideCancelButton() {
            requireView().findViewById<Button>(R.id.cancelRetryOrderBtn)
                .visibility = View.GONE
        }

        /**
         * This method manages five views: the placed and cancelled action panels and the
         * cancel/retry, rate and find-more buttons. Each of the five that is not passed becomes
         * GONE, and every passed view becomes VISIBLE. That includes views outside the five, such
         * as orderDetailsBtn, which this method never hides. Passing no views hides all five.
         */
        fun showOnly(vararg views: View) {
            listOf(
                requireView().findViewById<View>(R.id.orderActionsPlacedLl),
                requireView().findViewById<View>(R.id.orderActionsCancelledLl),
                requireView().findViewById<Button>(R.id.cancelRetryOrderBtn),
                requireView().findViewById<MaterialButton>(R.id.rateExperienceBtn),
                requireView().findViewById<Button>(R.id.findMoreFlavoursBtn)
            ).filterNot { it in views }.forEach { it.visibility = View.GONE }

            views.forEach { it.visibility = View.VISIBLE }
        }

        override fun showDeliveryAddress(deliveryAddress: String) {
            requireView().findViewById<TextView>(R.id.deliveryAddressTv)
                .apply {
                    visibility = View.VISIBLE
                    text = deliveryAddress
                }
        }

        override fun hideDeliveryStatus() {
            requireView().findViewById<TextSwitcher>(R.id.deliveryStatusTv)
                .visibility = View.GONE
        }

        override fun showState(
            orderStatus: OrderStatus,
            canRate: Boolean,
            showActions: Boolean,
            isFromRate: Boolean,
            isCancelledOrder: Boolean,
            isThankYouButtonVisible: Boolean
        ) {
            // Captured before the switch so that the slide-in at the end plays only when the
            // placed-actions panel goes from hidden to visible, not on a refresh that keeps it
            // shown.
            val bottomPanelVisibilityBeforeChange =
                requireView().findViewById<View>(R.id.orderActionsPlacedLl)
                    .visibility == View.VISIBLE

            when (orderStatus) {
                // A failed placement and a processing order both show only the cancel/retry
                // button. Only its label differs: retry here, cancel in the next branch.
                OrderStatus.PLACING_ORDER_FAILED -> {
                    requireView()
                        .findViewById<Button>(R.id.cancelRetryOrderBtn).setTextRes(R.string.default_retry)
                    showOnly(requireView().findViewById<Button>(R.id.cancelRetryOrderBtn))
                }
                OrderStatus.PROCESSING, OrderStatus.PROCESSING_OA -> {
                    requireView()
                        .findViewById<Button>(R.id.cancelRetryOrderBtn).setTextRes(R.string.default_cancel)
                    showOnly(requireView().findViewById<Button>(R.id.cancelRetryOrderBtn))
                }
                // When showActions is false the array is empty, so showOnly hides all five managed
                // views.
                OrderStatus.CANCELLED, OrderStatus.CANCELLED_BY_USER ->
                    showOnly(
                        *mutableListOf<View>().apply {
                            if (showActions) {
                                add(requireView().findViewById(R.id.orderActionsCancelledLl))
                            }
                        }.toTypedArray()
                    )
                // When showActions is true, the find-more button, the details button and the
                // placed panel are shown, and the rate button is added when canRate is true. For
                // example, DELIVERED with showActions true and canRate false leaves the rate
                // button, the cancel/retry button and the cancelled panel GONE. When showActions
                // is false, only the placed panel is shown.
                OrderStatus.DELIVERED, OrderStatus.TRIP_ENDED_OA -> {
                    showOnly(
                        *mutableListOf<View>().apply {
                            if (showActions) {
                                add(requireView().findViewById<Button>(R.id.findMoreFlavoursBtn))
                                add(requireView().findViewById<TextView>(R.id.orderDetailsBtn))
                                add(requireView().findViewById<View>(R.id.orderActionsPlacedLl))

                                if (canRate) {
                                    add(requireView().findViewById<MaterialButton>(R.id.rateExperienceBtn))
                                }
                            } else {
                                add(requireView().findViewById<View>(R.id.orderActionsPlacedLl))
                            }
                        }.toTypedArray()
                    )
                }
                else -> showOnly(
                    requireView().findViewById<TextView>(R.id.orderDetailsBtn),
                    requireView().findViewById(R.id.orderActionsPlacedLl)
                )
            }

            // Every other status, handled by the else branch, shows just the details button and
            // the placed panel. The panel's visibility is then read again for the comparison
            // below.
            val bottomPanelVisibilityAfterChange =
                requireView().findViewById<View>(R.id.orderActionsPlacedLl).visibility == View.VISIBLE

            if (!bottomPanelVisibilityBeforeChange && bottomPanelVisibilityAfterChange) {
                requireView().findViewById<View>(R.id.orderActionsPlacedLl).startAnimation(slideInAnimation)
            }
        }

        /**
         * Shows the status view and binds the card to it. A very long two-finger press opens
         * ModelDebug with the presenter's title and does nothing when getTitle returns null.
         */
        override fun showDetailsFor(card: OrderStatusCard, order: Order) {
            requireView().findViewById<OrderStatusView>(R.id.oldOrderStatusView)
                .apply {
                    visibility = View.VISIBLE
                    bind(card)
                }.setOnVeryLongTwoFingerClickListener {
                    this@OrderTrackingFragment.presenter.getTitle()?.let {
                        this@OrderTrackingViewImpl.navigateToSectionItem(ModelDebug(it))
                    }
                }
        }

        override fun showCountdownProgress(start: Long, end: Long) {
        }

        override fun showCaptainChat(chat: ChatType) {
        }

        override fun setCaptainUnreadCount(progress: Int) {
        }

        override fun stopCountdownProgress() {
        }
    }

    companion object {
        fun createArguments(section: NavigationTarget.LaunchableTarget.OrderTarget.OrderTracking): Bundle {
            val bundle = Bundle()
            // Only the first non-null value of orderId, newOrderRequest and order is stored,
            // checked in that order. For example, orderId 12 with an order also set stores only
            // ORDER_ID=12. If all three are null, none of these keys is written.
            when {
                section.orderId != null -> bundle.putInt("ORDER_ID", section.orderId)
                section.newOrderRequest != null -> bundle.putParcelable("PLACE_ORDER_REQUEST", section.newOrderRequest)
                section.order != null -> bundle.putParcelable("ORDER", section.order)
            }
            // The restaurant location is added whichever order source was chosen.
            section.restaurantLocation?.let {
                bundle.putParcelable("RESTAURANT_LOCATION", it)
            }
            // IS_FOOD_ORDER is written as true in every bundle this method builds.
            bundle.putBoolean("IS_FOOD_ORDER", true)
            return bundle
        }
    }
}
