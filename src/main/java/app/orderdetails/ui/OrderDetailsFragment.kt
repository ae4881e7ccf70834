/*
 * Shows the full details of one order, with each part filled in by callbacks from an injected
 * OrdersListPresenter through the OrdersListView interface. The flow is set up in order:
 * setupViews injects the presenter and repository, and onViewCreated then builds the chat
 * controller, attaches the presenter and wires the toolbar and buttons. After that, each show call
 * looks its views up by id, writes text or icons and reveals the matching container. The mutable
 * state is primaryAction, which the action callbacks replace and the second button runs;
 * chatController, which exists only while the view does; and two lazy adapters that take turns on
 * one bill list.
 */
package app.orderdetails.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.R
import k.h.n.a.adapters.BillDishAdapter
import app.chat.unreadbadge.ChatFabView
import app.chat.unreadbadge.ForceHideChatView
import app.android.formatAsDate
import app.cache.inject.AuthRepository
import app.deeplink.NavigationTarget
import app.discover.model.toOrderStatus
import app.fragment.showToast
import app.fragment.showToast as showToastResource
import app.menu.Restaurant
import app.order.model.MenuItemTotal
import app.order.model.Order
import app.order.model.OrderBuyingItem
import app.order.model.OrderStatus
import app.order.tracking.enablePaintFlag
import app.order.tracking.formatAmount
import app.order.tracking.formatAsTime
import app.order.tracking.promotionText
import app.order.tracking.setOnVeryLongTwoFingerClickListener
import app.order.types.StoreCategory
import app.popup.list.CircleRevealPopup
import payment.Currency
import app.presentation.base.BaseFragment
import app.rating.RatingDialog
import app.resources.LocaleManager
import app.ui.extensions.setHidableText
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setTextRes
import api.model.Address
import api.model.Promotion
import com.calvator.chat.uicomponents.CountingFloatingActionButton
import com.calvator.design.views.RatingView
import com.calvator.now.app.presentation.common.LocationIconHolderView

/**
 * Every override here is a presenter callback, and each one calls requireView, so none of them may
 * run while the fragment has no view.
 */
class OrderDetailsFragment : BaseFragment(), OrdersListView {

    companion object Factory {
        /**
         * Each key is written only when the target carries that value, so a target with only an
         * order id gives a bundle without ORDER, and a target with neither gives an empty bundle.
         */
        fun newInstance(navigationTarget: NavigationTarget.LaunchableTarget.OrderTarget.OrderDetails) = OrderDetailsFragment().apply {
            arguments = Bundle().apply {
                navigationTarget.orderId?.let { putInt("ORDER_ID", it) }
                navigationTarget.order?.let { order -> putParcelable("ORDER", order) }
            }
        }
    }

    /**
     * Filled only by appComponent.inject in setupViews; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @javax.inject.Inject
    lateinit var presenter: OrdersListPresenter

    /**
     * Supplies the session used to format promotion text and amounts and the settings passed to
     * iconFor as the store category; it is also handed to the dish adapter.
     */
    @javax.inject.Inject
    lateinit var configRepository: AuthRepository

    /**
     * Set in onViewCreated and cleared in onDestroyView; the chat callbacks use safe calls, so a
     * presenter call outside that window does nothing instead of touching a released view.
     */
    private var chatController: ForceHideChatView? = null

    /**
     * Built on first access, which needs configRepository to be injected already; later showDishes
     * calls reuse this same instance.
     */
    val dishAdapter by lazy { BillDishAdapter(configRepository) }
    val itemAdapter by lazy { OrdersAdapter() }

    // Action run by the second order action button; replaced depending on the order state
    private var primaryAction: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_details, container, false)
    }

    override fun onDestroyView() {
        // Cleared before super so the wrapper holding the chat button does not outlive the view it
        // wraps.
        chatController = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chat button is looked up twice: once to wrap in ChatFabView with the presenter, and
        // once to read its visibility as inflated, which becomes the controller's starting
        // visibility.
        chatController = ForceHideChatView(ChatFabView(requireView().findViewById(R.id.chatBtn), presenter), requireView().findViewById<CountingFloatingActionButton>(R.id.chatBtn).isVisible)

        // Done after chatController is built, so setVisible and setUnreadCount calls made during
        // attach reach the controller instead of being dropped by the safe calls.
        presenter.attach(this, viewLifecycleOwner)

        setupToolbar()
        bindActions()
    }

    override fun setVisible(visible: Boolean) {
        chatController?.setVisible(visible)
    }

    override fun setClosed(closed: Boolean) {
        // Unlike setVisible and setUnreadCount, this uses requireView directly, so it throws if
        // called while no view exists.
        requireView().findViewById<LinearLayout>(R.id.closedChatItem).isVisible = closed
    }

    override fun setUnreadCount(unreadCount: Int) {
        chatController?.setUnreadCount(unreadCount)
    }

    fun setupToolbar() {
        with(requireView().findViewById<Toolbar>(R.id.toolbar)) {
            // Back navigation is handed to the activity's onBackPressed.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            inflateMenu(R.menu.order_details)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.help) {
                    // The help menu item runs the same presenter call as the help button set up in
                    // showHelpAction. Returning true marks the click as handled.
                    presenter.onHelpClicked()
                    true
                } else {
                    false
                }
            }
        }
    }

    fun bindActions() {
        // This button is labelled as the rate button only in showRateAndReorderActions, and it is hidden in the
        // other two action states.
        requireView().findViewById<Button>(R.id.orderActionBtn1).setOnClickListener {
            presenter.onRateClicked()
        }
        requireView().findViewById<Button>(R.id.orderActionBtn2).setOnClickListener {
            // primaryAction is read at click time, so the reassignments in showHelpAction,
            // showReorderAction and showRateAndReorderActions take effect without rebinding the listener.
            primaryAction.invoke()
        }
        // A debug screen is reached through a very long two-finger press on the toolbar, a gesture
        // set up by the extension imported from the order tracking package.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnVeryLongTwoFingerClickListener {
            presenter.onShowDebugScreen()
        }
        requireView().findViewById<LinearLayout>(R.id.closedChatItem).setOnClickListener {
            // The tapped row is passed to CircleRevealPopup.create with the chat drawable, and the
            // presenter receives the resulting popup.
            presenter.onChatButtonClick(CircleRevealPopup.create(it, R.drawable.now_ic_captain_chat))
        }
    }

    override fun setupViews() {
        // This is the only place presenter and configRepository get their values, so every use of
        // them depends on this call having happened first.
        appComponent.inject(this)
    }

    override fun showFoodRating(rating: Int) {
        with(requireView().findViewById<RatingView>(R.id.ratingView)) {
            // showOrderStatus calls this only when the order has a food rating, so without one the
            // rating view keeps the visibility the layout gives it.
            this.rating = rating
            isVisible = true
        }
    }

    /**
     * The null branch covers both a null address and an address whose type is null; then FOOD
     * gives the restaurant icon, and any other category, null included, gives the shops icon. An
     * address typed "home" gives the home icon, while an unlisted type such as "office" falls to
     * the plain pin.
     */
    fun iconFor(address: Address?, category: StoreCategory?) =
            when (address?.getType()) {
                null -> if (category == StoreCategory.FOOD) R.drawable.ic_restaurant else R.drawable.ic_shops
                "home" -> R.drawable.ic_home
                "work" -> R.drawable.ic_work
                "store" -> R.drawable.ic_store
                else -> R.drawable.ic_location_pin_plain
            }

    override fun showPromoCodeDescription(promoCodeDescription: String) {
        with(requireView().findViewById<TextView>(R.id.orderPromotionDescriptionLabelTv)) {
            text = promoCodeDescription
            isVisible = true
        }
    }

    override fun showPromotion(promotion: Promotion, amount: Double, currency: Currency) {
        // Both strings are formatted with the current session; currencyAfterAmount = false puts
        // the currency before the number in the value.
        val promotionLabel = promotion.promotionText(configRepository.getSession(), currency, resources)
        val promotionValue = formatAmount(configRepository.getSession(), currency, amount, true, currencyAfterAmount = false)

        with(requireView().findViewById<TextView>(R.id.orderPromotionLabelTv)) {
            text = promotionLabel
        }
        with(requireView().findViewById<TextView>(R.id.orderPromotionTv)) {
            text = promotionValue
        }

        // The promotion container is only ever revealed here; no method in this class hides it
        // again.
        requireView().findViewById<LinearLayout>(R.id.promotionContainerLl).isVisible = true
    }

    override fun showRestaurantStatus(restaurant: Restaurant?) {
        // setHidableText receives the restaurant's closed status, or null when no restaurant is
        // given.
        requireView().findViewById<TextView>(R.id.restaurantStatusTv).setHidableText(restaurant?.closedStatus)
    }

    /**
     * Hides the container that showOrderValueRow makes visible again.
     */
    override fun hideOrderValueRow() {
        requireView().findViewById<LinearLayout>(R.id.orderValueContainer).isVisible = false
    }

    override fun showOrderValueRow(title: String, value: String) {
        with(requireView().findViewById<LinearLayout>(R.id.orderValueContainer)) {
            isVisible = true
        }
        with(requireView().findViewById<TextView>(R.id.orderValueTitleTv)) {
            text = title
        }
        with(requireView().findViewById<TextView>(R.id.orderValueCostTv)) {
            text = value
        }
    }

    override fun showAddress(address: Address?, addressName: String?, subtitle: String) {
        with (requireView().findViewById<LocationIconHolderView>(R.id.destinationAddressIconCv)) {
            // The repository settings are used as the store category, so they choose between the
            // restaurant and shops icons when the address has no type.
            setIcon(iconFor(address, configRepository.getSettings()))
        }

        // Null, empty and whitespace-only names all hide the nickname line, so a name of "  "
        // leaves only the subtitle showing.
        if (addressName.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.orderAddressNicknameTv).isVisible = false
        } else {
            with (requireView().findViewById<TextView>(R.id.orderAddressNicknameTv)) {
                text = addressName
                isVisible = true
            }
        }

        // The subtitle is written whether or not the nickname is shown.
        requireView().findViewById<TextView>(R.id.orderAddressTv).text = subtitle
    }

    override fun showPickupAddress(address: Address?, addressName: String?, subtitle: String) {
        // Works like showAddress for the pickup side, writing into the restaurant icon holder,
        // name and address views instead.
        with (requireView().findViewById<LocationIconHolderView>(R.id.restaurantAddressIconCv)) {
            setIcon(iconFor(address, configRepository.getSettings()))
        }

        if (addressName.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.restaurantNameTv).isVisible = false
        } else {
            with (requireView().findViewById<TextView>(R.id.restaurantNameTv)) {
                text = addressName
                isVisible = true
            }
        }

        requireView().findViewById<TextView>(R.id.restaurantAddressTv).text = subtitle
    }

    override fun showLoadError() {
        // This message is a fixed English string, while showReorderError uses a string resource.
        showToast("Failed loading order details")
    }

    /**
     * Hides the delivery container that showDeliveryFee makes visible again.
     */
    override fun hideDeliveryFee() {
        requireView().findViewById<LinearLayout>(R.id.orderDeliveryContainer).isVisible = false
    }

    override fun showReorderError() {
        showToastResource(R.string.orderDetails_errorReorder)
    }

    override fun showPromoCode(promoCodeText: String, promoCodePrice: String?) {
        with(requireView().findViewById<TextView>(R.id.orderPromoCodeLabelTv)) {
            text = promoCodeText
        }
        with(requireView().findViewById<TextView>(R.id.orderPromoCodeTv)) {
            // promoCodePrice may be null, which clears the price text while the container is still
            // revealed.
            text = promoCodePrice
        }
        requireView().findViewById<LinearLayout>(R.id.promoCodeContainerLl).isVisible = true
    }

    override fun showBasketTotalRow(basketTotalText: String, basketTotalValue: String) {
        with(requireView().findViewById<TextView>(R.id.basketTotalLabelTv)) {
            text = basketTotalText
        }
        with(requireView().findViewById<TextView>(R.id.basketTotalTv)) {
            text = basketTotalValue
        }
        requireView().findViewById<LinearLayout>(R.id.basketTotalContainerLl).isVisible = true
    }

    /**
     * Writes the same tax views as showTaxWithPromotion(taxText, taxValue).
     */
    override fun showTax(taxLabelText: String, taxPriceText: String) {
        with(requireView().findViewById<TextView>(R.id.orderTaxLabelTv)) {
            text = taxLabelText
        }
        with(requireView().findViewById<TextView>(R.id.orderTaxTv)) {
            text = taxPriceText
        }
        requireView().findViewById<LinearLayout>(R.id.taxContainerLl).isVisible = true
    }

    override fun showCardPayment(cardIconRes: Int, last4: String) {
        // Both card and wallet payment reveal the icon view; showPaymentMethodText writes only the
        // text, so an icon set earlier stays visible.
        requireView().findViewById<ImageView>(R.id.paymentMethodIconIv).setImageResource(cardIconRes)
        requireView().findViewById<ImageView>(R.id.paymentMethodIconIv).isVisible = true
        requireView().findViewById<TextView>(R.id.paymentMethodTv).text = last4
    }

    override fun showWalletPayment() {
        // The wallet case uses a fixed drawable and string resource instead of card data.
        requireView().findViewById<ImageView>(R.id.paymentMethodIconIv).setImageResource(R.drawable.ic_calvator_pay_green)
        requireView().findViewById<ImageView>(R.id.paymentMethodIconIv).isVisible = true
        requireView().findViewById<TextView>(R.id.paymentMethodTv).setTextRes(R.string.wallet_calvatorPay)
    }

    override fun showPaymentMethodText(paymentText: String) {
        requireView().findViewById<TextView>(R.id.paymentMethodTv).text = paymentText
    }

    /**
     * showItems and showDishes bind the same RecyclerView, so whichever runs last decides
     * the adapter shown.
     */
    override fun showItems(items: List<OrderBuyingItem>) {
        with(requireView().findViewById<RecyclerView>(R.id.orderBillDetailsRv)) {
            // The list-item divider drawable is wrapped in a vertical DividerItemDecoration and
            // added to the list's decorations before the adapter is swapped in.
            context?.getDrawable(R.drawable.list_item_vertical_divider)?.let { divider ->
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(divider) }
                )
            }
            adapter = itemAdapter
        }
        // Items are passed in after the adapter is attached to the list.
        itemAdapter.setItems(items)
    }

    override fun showRatingDialog(order: Order) {
        // The submit callback forwards only the food score of the submitted rating to the
        // presenter, and the dialog is shown under the tag "Rating".
        RatingDialog
                .newInstance(order, "order_details")
                .apply {
                    setSubmit { this@OrderDetailsFragment.presenter.onOrderRated(it.food) }
                }
                .show(requireFragmentManager(), "Rating")
    }

    override fun showOriginalPrice(originalText: String, originalValue: String) {
        with(requireView().findViewById<TextView>(R.id.orderOriginalPriceLabelTv)) {
            // The strike-through flag is set on both the label and the value, so both show crossed
            // out.
            enablePaintFlag(Paint.STRIKE_THRU_TEXT_FLAG)
        }
        with(requireView().findViewById<TextView>(R.id.orderOriginalPriceLabelTv)) {
            text = originalText
        }

        with(requireView().findViewById<TextView>(R.id.orderOriginalPriceTv)) {
            enablePaintFlag(Paint.STRIKE_THRU_TEXT_FLAG)
        }
        with(requireView().findViewById<TextView>(R.id.orderOriginalPriceTv)) {
            text = originalValue
        }

        requireView().findViewById<LinearLayout>(R.id.originalPriceContainerLl).isVisible = true
    }

    override fun showHelpAction() {
        // In the help state only the second button is shown; the help call stored in primaryAction
        // is what its listener from bindActions runs.
        requireView().findViewById<Button>(R.id.orderActionBtn1).isVisible = false

        primaryAction = { presenter.onHelpClicked() }
        with(requireView().findViewById<Button>(R.id.orderActionBtn2)) {
            setTextRes(R.string.orderDetails_helpButton)
            isVisible = true
        }
    }

    override fun showReorderAction() {
        requireView().findViewById<Button>(R.id.orderActionBtn1).isVisible = false

        // The first button is hidden and the second is relabelled as reorder; its listener now
        // runs onReorderClicked.
        primaryAction = { presenter.onReorderClicked() }
        with(requireView().findViewById<Button>(R.id.orderActionBtn2)) {
            setTextRes(R.string.orderDetails_buttonReorder)
            isVisible = true
        }
    }

    override fun showRateAndReorderActions() {
        // Both buttons show here: the first as rate, which bindActions wired to onRateClicked, and
        // the second as reorder.
        requireView().findViewById<Button>(R.id.orderActionBtn1).apply {
            setTextRes(R.string.orderDetails_rateButton)
            isVisible = true
        }

        primaryAction = { presenter.onReorderClicked() }
        with(requireView().findViewById<Button>(R.id.orderActionBtn2)) {
            setTextRes(R.string.orderDetails_buttonReorder)
            isVisible = true
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        // While refreshing, the spinner and veil show, the action row hides and chat is
        // force-hidden; passing false undoes all four.
        requireView().findViewById<ProgressBar>(R.id.loadingOrderPb).isVisible = refreshing
        requireView().findViewById<View>(R.id.loadingVeilV).isVisible = refreshing
        requireView().findViewById<LinearLayout>(R.id.orderActionsLl).isVisible = !refreshing
        chatController?.setChatForceHidden(refreshing)
    }

    override fun showDishes(dishes: List<MenuItemTotal>, currency: Currency) {
        with(requireView().findViewById<RecyclerView>(R.id.orderBillDetailsRv)) {
            // Uses a different divider drawable from showItems, so the list spacing depends on
            // which of the two ran last.
            context?.getDrawable(R.drawable.vertical_divider_translarent_8dp)?.let { divider ->
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(divider) }
                )
            }
            adapter = dishAdapter
        }
        // The currency is placed on the adapter before the dishes are replaced.
        dishAdapter.itemListener = currency
        dishAdapter.replaceItems(dishes)
    }

    override fun showCaptainNotes(notes: String) {
        // Title and notes are revealed together, and nothing in this class hides them again.
        requireView().findViewById<TextView>(R.id.captainsNotesTitleTV).isVisible = true
        requireView().findViewById<TextView>(R.id.captainsNotesTV).text = notes
        requireView().findViewById<TextView>(R.id.captainsNotesTV).isVisible = true
    }

    override fun showOrderStatus(orderStatus: OrderStatus, order: Order) {
        // The scroll view is revealed here, so the details stay hidden until the presenter reports
        // a status.
        requireView().findViewById<NestedScrollView>(R.id.nestedSv).isVisible = true

        val deliveredAt = order.deliveredAt
        // The delivered wording is used only when the status is delivered and a delivery time
        // exists; a delivered order with a null deliveredAt falls back to the status display name.
        if (orderStatus.isDelivered() && deliveredAt != null) {
            requireView().findViewById<TextView>(R.id.orderStatusTv).text = getString(
                    R.string.orderDetails_deliveredTimeDate,
                    deliveredAt.formatAsTime(false),
                    deliveredAt.formatAsDate(LocaleManager.getInstance().locale)
            )
        } else {
            requireView().findViewById<TextView>(R.id.orderStatusTv).setTextRes(orderStatus.toOrderStatus().displayName)
        }
        // The text colour comes from the mapped status in both branches, so delivered and
        // non-delivered orders use the same colour source.
        requireView().findViewById<TextView>(R.id.orderStatusTv).setTextColorRes(orderStatus.toOrderStatus().textColorId)

        // The order time and date come from createdAt, with the date formatted in the
        // LocaleManager locale.
        requireView().findViewById<TextView>(R.id.orderDateTv).text = getString(
                R.string.orderDetails_orderedTimeDate,
                order.createdAt.formatAsTime(false),
                order.createdAt.formatAsDate(LocaleManager.getInstance().locale)
        )

        requireView().findViewById<TextView>(R.id.toolbarTitle).run {
            // The id is turned into a string for the title, so an order with id 42 fills the title
            // format with "42".
            text = getString(R.string.orderDetails_orderIdTitle, order.id.toString())
        }

        // A missing rating or a missing food score leaves the rating view unchanged.
        order.rating?.food?.let { showFoodRating(it) }

    }

    override fun showPaymentValue(value: String) {
        // Only the text is written; no container is revealed for the payment value.
        requireView().findViewById<TextView>(R.id.paymentValueTv).text = value
    }

    override fun showTaxWithPromotion(taxText: String?, taxValue: String) {
        with(requireView().findViewById<TextView>(R.id.orderTaxLabelTv)) {
            // taxText may be null, which clears the tax label text while the tax container is
            // still revealed.
            text = taxText
        }
        with(requireView().findViewById<TextView>(R.id.orderTaxTv)) {
            text = taxValue
        }
        requireView().findViewById<LinearLayout>(R.id.taxContainerLl).isVisible = true
    }

    override fun showDeliveryCost(value: String) {
        // Writes only the cost text and leaves orderDeliveryContainer as it was; showDeliveryFee
        // is what reveals it.
        requireView().findViewById<TextView>(R.id.orderDeliveryCostTv).text = value
    }

    override fun showDeliveryFee(title: String, value: String) {
        // The container is revealed before the title and cost are filled, undoing an earlier
        // hideDeliveryFee.
        requireView().findViewById<LinearLayout>(R.id.orderDeliveryContainer).isVisible = true
        requireView().findViewById<TextView>(R.id.orderDeliveryTitleTv).text = title
        // The value goes into the delivery cost text through showDeliveryCost, which only sets that
        // TextView.
        showDeliveryCost(value)
    }
}
