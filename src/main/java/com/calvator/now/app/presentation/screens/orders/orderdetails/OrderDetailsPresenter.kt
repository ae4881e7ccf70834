/*
 * Shows one order's details and keeps its chat button live. On attach it starts the chat
 * connection, records screen entry and reads an order or an order id from the view's extras. It
 * then binds any parcelled order at once and reloads the order by id. bindOrder is the one place
 * that stores the order, swaps the chat delegate and pushes every section to the view, with food
 * orders and the Buy and Send kinds taking separate branches. The rating, reorder, help and
 * lifecycle callbacks all read the stored order and delegate, so each does nothing useful until a
 * first bind.
 */
package com.calvator.now.app.presentation.screens.orders.orderdetails

import androidx.lifecycle.LifecycleOwner
import app.res.drawable.ChannelAnalytics
import app.chat.channel.ChannelStateProvider
import app.chat.care.services.ChatStarterCallback
import app.chat.care.services.TicketSessionApi
import app.chat.unreadbadge.ChatButtonPresenterDelegate
import app.popup.list.CircleRevealParams
import app.order.model.Order
import app.order.model.OrderPayment
import app.order.model.OrderStatus
import app.pricing.PaymentIconProvider
import app.pricing.PriceFormatterFactory
import app.cache.inject.AuthRepository
import app.cache.inject.UserManager
import payment.PaymentType
import app.user.model.UserType
import app.ui.strings.CacheRepository
import app.res.strings.StringResourceIds
import app.domain.orders.OrderChatFactory
import app.domain.orders.OrderChatItemFactory
import app.domain.orders.adaptId
import app.order.GetOrderByIdInteractor
import app.analytics.adjust.TrackerGroup
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.deeplink.TicketRouter
import app.orderdetails.ui.OrdersListPresenter
import app.orderdetails.ui.OrdersListView
import app.order.tracking.priceOriginalFormatted
import app.order.tracking.priceTotalFormatted
import app.order.tracking.promoCodeDiscountFormatted
import app.order.tracking.resolveCardType
import app.order.tracking.taxFormatted
import app.order.tracking.taxPercentageFormatted
import app.order.tracking.totalBasketFormatted
import app.resources4.MainContact
import app.android.AppResources
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import com.calvator.now.app.presentation.base.AppBasePresenterImpl

/**
 * Each view update goes through withView, and every presenter callback below acts on whichever
 * order was bound last.
 */
class OrderDetailsPresenter(
    private val getOrderByIdInteractor: GetOrderByIdInteractor,
    private val chatAvailabilityFactory: OrderChatFactory,
    private val chatConnector: ChatStarterCallback,
    private val channelEventDispatcher: ChannelStateProvider,
    private val userRepository: UserManager,
    private val deepLinkManager: DeepLinkManager,
    private val chatAnalytics: ChannelAnalytics,
    private val configRepository: AuthRepository,
    private val trackersManager: TrackerGroup,
    private val resManager: AppResources,
    private val paymentMapper: PaymentIconProvider,
    private val chatInitializer: TicketSessionApi,
    private val legacyStringRes: CacheRepository,
    private val priceMapper: PriceFormatterFactory,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<OrdersListView>(dispatchers), OrdersListPresenter {

    /**
     * The router gets withView as its view selector, so any navigation it starts reaches the view
     * through the same path as the presenter's own updates.
     */
    private val router = TicketRouter(::withView)
    /**
     * Holds the chat-button delegate for the current order. It is null until the first bindOrder,
     * so pause, resume and chat clicks before then do nothing.
     */
    private var orderUpdates: ChatButtonPresenterDelegate? = null
    /**
     * Last bound order, set only by bindOrder and read by the rating, reorder, help and
     * sectionName paths.
     */
    private var order: Order? = null
    /**
     * Builds the chat user details from an order's adapted id, for both starting a chat and
     * reading the user's details.
     */
    private val chatUserHelper = OrderChatItemFactory(userRepository)

    /**
     * super.attach runs first so the view is in place before prepareChat and the extras are read.
     * If the extras hold only ORDER_ID = 42, nothing is bound yet and loadOrderDetails(42) fills
     * the screen. With neither key present, -1 is passed on.
     */
    override fun attach(view: OrdersListView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        prepareChat()

        trackersManager.forEachTracker { trackScreenEntered(SCREEN_NAME) }
        val bundle = view.getExtras()
        if (bundle != null) {
            val order = bundle.getParcelable<Order>(ORDER)
            order?.let { bindOrder(order) }
            // The bound order's id is preferred over the ORDER_ID extra, so a parcelled order is
            // reloaded by its own id.
            val orderId = this.order?.id ?: bundle.getInt(ORDER_ID, -1)
            loadOrderDetails(orderId)
        } else {
            withView { with(it) { showLoadError() } }
        }
    }

    /**
     * The coroutine starts on the default dispatcher, but the interactor call runs on the main
     * dispatcher through runScope. Refreshing is switched off before the result is inspected, so
     * the spinner stops on both the Success and NotFound branches.
     */
    private fun loadOrderDetails(orderId: Int) {
        launchScope(dispatchers.defaultDispatcher) {
            withView { with(it) { setRefreshing(true) } }
            val result = runScope(dispatchers.mainDispatcher) {
                getOrderByIdInteractor.run(orderId)
            }
            withView { with(it) { setRefreshing(false) } }
            when (result) {
                is GetOrderByIdInteractor.GetOrderByIdResult.Success -> onOrderLoaded(result.order)
                is GetOrderByIdInteractor.GetOrderByIdResult.NotFound -> withView { with(it) { showLoadError() } }
            }
        }
    }

    /**
     * Reopens the rating dialog for the bound order; with no order bound the call has no effect.
     */
    override fun onRateClicked() {
        refreshOrderView()
    }

    /**
     * Every successful load rebinds, so fresh data replaces any order taken from the extras in
     * attach.
     */
    private fun onOrderLoaded(order: Order) {
        bindOrder(order)

        // After a load, showRatingDialog is pushed only for an order that is both delivered and
        // rateable; every other order stops at bindOrder.
        if (!order.orderStatus.isDelivered()) return
        if (!order.canRate) return

        refreshOrderView()
    }

    /**
     * After showing the rating, the bound order is reloaded, so onOrderLoaded checks the delivered
     * and canRate gate again against fresh data.
     */
    override fun onOrderRated(foodRating: Int) {
        withView { with(it) { showFoodRating(foodRating) } }
        // Retrying reloads the currently bound order by its id; if nothing has been bound yet,
        // there is no id to use, so the reorder action is shown instead.
        order?.let { loadOrderDetails(it.id) } ?: run {
            withView { with(it) { showReorderAction() } }
        }
    }

    /**
     * Does nothing while no order is bound.
     */
    private fun refreshOrderView() {
        order?.let { order -> withView { with(it) { showRatingDialog(order) } } }
    }

    /**
     * The old delegate's jobs are cancelled before it is replaced, so only one delegate drives the
     * chat button. The new one is resumed at once, since no onResume follows a mid-screen rebind.
     */
    private fun bindOrder(order: Order) {
        this.order = order
        orderUpdates?.cancelJobs()
        orderUpdates = ChatButtonPresenterDelegate(
            viewSelector = ::withView,
            router = router,
            chatAvailability = chatAvailabilityFactory.createChatAvailability(order),
            startChat = { chatConnector.startChat(chatUserHelper.create(order.adaptId())) },
            getChatUserDetails = { chatUserHelper.create(order.adaptId()) },
            channelEventDispatcher = channelEventDispatcher,
            channelAnalytics = chatAnalytics,
            channelSource = "order_details",
            autoOpenChat = false,
            dispatcher = dispatchers.defaultDispatcher
        ).also { it.resume() }

        // Header, summary, payment method, status and then the action banner are pushed in this
        // order on every bind.
        showOrderHeader(order)
        showOrderSummary(order)
        showPaymentMethod(order.payment)
        val orderStatus = order.orderStatus
        withView { with(it) { showOrderStatus(orderStatus, order) } }
        showOrderStatusBanner(order, orderStatus)
    }

    /**
     * The checks run in order, so a processing order always gets help. A delivered, rateable food
     * order gets rate and reorder. A food order from a closed merchant that fails the earlier
     * checks gets reorder. Everything else, including every non-food order that is not processing,
     * falls through to help.
     */
    private fun showOrderStatusBanner(order: Order, orderStatus: OrderStatus) = withView { with(it) {
        when {
            orderStatus.isProcessing() -> showHelpAction()
            order is Order.Food && orderStatus.isDelivered() && order.canRate -> showRateAndReorderActions()
            order is Order.Food && order.merchant.hasClosedStatus -> showReorderAction()
            else -> withView { showHelpAction() }
        }
    } }

    /**
     * Food orders get the basket breakdown; OrderDetail orders get the note, fee and value rows.
     */
    private fun showOrderSummary(order: Order) {
        when (order) {
            is Order.Food -> showBasketSummary(order)
            is Order.OrderDetail -> showOrderAdjustments(order)
        }
    }

    /**
     * Food orders pass null as the pickup object and use the merchant's localized name and
     * location. OrderDetail orders pass their pickup. The drop-off row is shown for both.
     */
    private fun showOrderHeader(order: Order) = withView { with(it) {
        if (order is Order.Food) {
            showPickupAddress(
                null,
                order.merchant.nameLocalized,
                order.merchant.locationLocalized
            )
        } else if (order is Order.OrderDetail) {
            showPickupAddress(
                order.pickup,
                order.pickup.getName(),
                order.pickup.getFullAddress()
            )
        }

        showAddress(
            order.dropOff,
            order.dropOff.getNickname(),
            order.dropOff.getFullAddress()
        )
    } }

    /**
     * A promotion counts only with a nonzero percentage and a nonzero total. For example, 10
     * percent on a 0.0 total shows no promotion rows. The tax row is shown at most once: through
     * showTaxWithPromotion when a promotion applies, through showTax otherwise, and not at all
     * when hasNoTax is true.
     */
    private fun showBasketSummary(order: Order.Food) = withView { view -> with(view) {
        val hasPromotion = (order.promotion?.percentage ?: 0) != 0 && order.price.total != 0.0
        val taxIncluded = order.price.hasNoTax()

        // A promotion object whose percentage or total is zero produces no rows here.
        order.promotion?.let {
            if (hasPromotion) {
                showOriginalPrice(
                    when {
                        taxIncluded -> resManager.getString(StringResourceIds.basket_originalBasketIncludeTax)
                        else -> resManager.getString(StringResourceIds.basket_originalBasketExcludeTax)
                    },
                    priceOriginalFormatted(order, configRepository.getSession(), false)
                )
                if (!taxIncluded) {
                    showTaxWithPromotion(
                        taxPercentageFormatted(
                            order.price,
                            configRepository.getSession(),
                            resManager.getString(StringResourceIds.orderDetails_labelTax)
                        ), taxFormatted(
                            order.price,
                            configRepository.getSession(),
                            order.currency,
                            false
                        )
                    )
                }
                showPromotion(it, order.price.total, order.currency)
            }
        }

        showBasketTotal(order)

        if (!hasPromotion && !taxIncluded) {
            showTax(
                taxPercentageFormatted(
                    order.price,
                    configRepository.getSession(),
                    resManager.getString(StringResourceIds.orderDetails_labelTax)
                ), taxFormatted(
                    order.price,
                    configRepository.getSession(),
                    order.currency,
                    false
                )
            )
        }

        // A fee of exactly 0.0 shows the free label; any other fee is formatted with the order's
        // currency formatter.
        showDeliveryCost(
            if (order.price.deliveryFee == 0.0) {
                resManager.getString(StringResourceIds.default_free)
            } else {
                priceMapper.formatterFor(order.currency)
                    .formatPrice(order.price.deliveryFee)
            }
        )

        order.promoCode?.let {
            // Codes that are empty or only whitespace are skipped along with null ones, and the
            // description is shown only along with a code.
            if (!it.isNullOrBlank()) {
                showPromoCode(
                    resManager.formatString(
                        StringResourceIds.basket_promoCodeWithParam,
                        it
                    ), promoCodeDiscountFormatted(
                        order.price,
                        configRepository.getSession(),
                        order.currency,
                        false
                    )
                )

                order.promoCodeDescription?.let { showPromoCodeDescription(it) }
            }
        }

        // The payment value is the formatted total without a currency symbol.
        showPaymentValue(priceTotalFormatted(order, configRepository.getSession(), showSymbol = false))
        showRestaurantStatus(order.merchant)
        showOrderItems(order)
    } }

    /**
     * Picks the title with the same hasNoTax test that chooses the original price label, so the
     * two rows always agree on the tax wording.
     */
    private fun showBasketTotal(order: Order.Food) {
        val title = if (order.price.hasNoTax()) {
            resManager.getString(StringResourceIds.basket_basketTotalIncludeTax)
        } else {
            resManager.getString(StringResourceIds.basket_basketTotalExcludeTax)
        }
        val total = totalBasketFormatted(order, configRepository.getSession(), false)
        withView { with(it) { showBasketTotalRow(title, total) } }
    }

    /**
     * Food orders list dishes with their currency, Buy orders list items, and Send orders show
     * nothing here.
     */
    private fun showOrderItems(order: Order) = withView { with(it) {
        if (order is Order.Food) {
            showDishes(order.items, order.currency)
        } else if (order is Order.OrderDetail.Buy) {
            showItems(order.items)
        }
    } }

    /**
     * For Buy orders, showOrderPrices and then showOrderValue both call showPaymentValue. The
     * total from showOrderValue is pushed last. For Send orders, the value from showOrderPrices is
     * the last one pushed.
     */
    private fun showOrderAdjustments(order: Order.OrderDetail) {
        showOrderNote(order)
        when (order) {
            is Order.OrderDetail.Buy -> if (order.items.isNotEmpty()) withView { with(it) { showItems(order.items) } }
            is Order.OrderDetail.Send -> Unit
        }
        showOrderPrices(order)
        if (order is Order.OrderDetail.Buy) showOrderValue(order)
    }

    /**
     * Null or empty instructions are skipped; text that is only whitespace still reaches the view.
     */
    private fun showOrderNote(order: Order) {
        order.instructions?.let {
            if (it.isNotEmpty())
                withView { view -> view.showCaptainNotes(it) }
        }
    }

    /**
     * The amount the captain paid takes precedence over the estimated range, and the row is hidden
     * when neither exists. The payment value is always set to the total, with whole amounts
     * formatted as integers.
     */
    private fun showOrderValue(order: Order.OrderDetail.Buy) = withView { with(it) {
        order.currency.let { currency ->
            val estimate = order.price.estimatedOrderValue
            if (order.price.captainPaid != null) {
                val orderValueText = priceMapper.formatterFor(currency)
                    .formatPrice(order.price.captainPaid, wholeAsInt = true)
                showOrderValueRow(
                    resManager.getString(StringResourceIds.melneTo_orderDetailsOrderValueTitle),
                    orderValueText
                )
            } else if (estimate != null) {
                val orderValueText = priceMapper.formatterFor(currency)
                    .formatRange(estimate.low, estimate.high)
                showOrderValueRow(
                    resManager.getString(StringResourceIds.melneTo_orderDetailsEstimatedOrderValue),
                    orderValueText
                )
            } else {
                hideOrderValueRow()
            }
            val totalText = priceMapper.formatterFor(currency)
                .formatPrice(order.price.total, wholeAsInt = true)

            showPaymentValue(totalText)
        }
    } }

    /**
     * With a null currency the whole block is skipped, so no fee row or payment value is pushed.
     * Example: a fee of 0.0 with an estimate of 10 to 15 shows the range under the estimated-fee
     * title and pushes the same range text as the payment value.
     */
    private fun showOrderPrices(order: Order.OrderDetail) = withView { with(it) {
        order.currency?.let { currency ->
            val estimate = order.price.estimatedDeliveryFee
            val deliveryFee = order.price.deliveryFee
            // Only a positive fee counts as known; a null fee or a fee of 0.0 falls through to the
            // estimate.
            if (deliveryFee != null && deliveryFee > 0.0) {
                val deliveryFeeText = priceMapper.formatterFor(currency)
                    .formatPrice(order.price.deliveryFee, wholeAsInt = true)
                showDeliveryFee(
                    resManager.getString(StringResourceIds.melneTo_orderDetailsDeliveryFeeTitle),
                    deliveryFeeText
                )
                showPaymentValue(deliveryFeeText)
            } else if (estimate != null) {
                val estimateText = priceMapper.formatterFor(currency)
                    .formatRange(estimate.low, estimate.high)
                showDeliveryFee(
                    resManager.getString(StringResourceIds.melneTo_orderDetailsEstimatedDeliveryFee),
                    estimateText
                )
                showPaymentValue(estimateText)
            } else {
                // With no fee and no estimate, the delivery fee is hidden, but the total is still
                // passed to showPaymentValue.
                hideDeliveryFee()
                showPaymentValue(
                    priceMapper.formatterFor(currency)
                        .formatPrice(order.price.total, wholeAsInt = true)
                )
            }
        }
    } }

    /**
     * A card payment with card data shows the icon for its resolved card type and its last four
     * digits, or an empty string. A card payment without card data, and any type other than CARD
     * or WALLET, shows the cash label.
     */
    private fun showPaymentMethod(payment: OrderPayment) = withView { with(it) {
        when (payment.paymentType) {
            PaymentType.CARD -> {
                val card = payment.card
                if (card != null) {
                    val icon = paymentMapper.iconForMethod(resolveCardType(card))
                    showCardPayment(icon, card.last4 ?: "")
                } else {
                    showPaymentMethodText(resManager.getString(StringResourceIds.orderDetails_labelPaymentMethodCash))
                }
            }
            PaymentType.WALLET -> showWalletPayment()
            else -> showPaymentMethodText(resManager.getString(StringResourceIds.orderDetails_labelPaymentMethodCash))
        }
    } }

    /**
     * Null until an order has been bound.
     */
    override val sectionName: String?
        get() = order?.toHtml()

    /**
     * parseDeepLink is called only when a reorder link exists.
     */
    override fun onReorderClicked() {
        // No bound order, no reorder link, or a null parse result all lead to showReorderError instead
        // of navigation.
        val deepLink = order?.reorderLink?.let { deepLinkManager.parseDeepLink(it) }
        if (deepLink != null) {
            withView { with(it) { navigateToSection(deepLink) } }
        } else {
            withView { with(it) { showReorderError() } }

        }
    }

    /**
     * A contact is built only for food orders whose merchant has a phone number. Every other case
     * passes a null contact, while the isFood flag still reflects the order's type.
     */
    override fun onHelpClicked() {
        val food = order as? Order.Food
        val contact = food?.merchant?.contact?.phone?.let {
            MainContact.create(it, legacyStringRes)
        }
        withView { with(it) {
            navigateToSection(
                NavigationTarget.LaunchableTarget.HelpTarget.HelpCentre(
                    isFood = order is Order.Food,
                    mainContact = contact
                )
            )
        } }
    }

    /**
     * Delegate jobs are cancelled before the base pause runs, mirroring onResume, which resumes
     * the delegate after the base resume.
     */
    override fun onPause() {
        orderUpdates?.cancelJobs()

        super.onPause()
    }

    /**
     * Resumes the same delegate for the same order; nothing is rebound here.
     */
    override fun onResume() {
        super.onResume()

        orderUpdates?.resume()
    }

    /**
     * Clicks before the first bind are dropped, because the delegate is still null.
     */
    override fun onChatButtonClick(circleRevealParams: CircleRevealParams) {
        orderUpdates?.onChatButtonClick(circleRevealParams)
    }

    /**
     * Runs on the main dispatcher and connects only users whose type is USER. A null user or any
     * other type leaves the chat service untouched.
     */
    fun prepareChat() {
        launchScope(dispatchers.mainDispatcher) {
            userRepository.getUser()?.let { user ->
                if (user.getUserType() == UserType.USER) {
                    chatInitializer.connectUser(user.id)
                }
            }
        }
    }

    /**
     * ORDER stays private and is only read here, while ORDER_ID is public so other code can put
     * the id into the extras. SCREEN_NAME is used for the tracking call in attach.
     */
    companion object {
        private const val ORDER = "ORDER"
        const val ORDER_ID = "ORDER_ID"
        private const val SCREEN_NAME = "order_details"
    }
}
