/*
 * Builds the checkout confirmation screen as one list of rows drawn from OrderDraftState and
 * submits it to whatever view is bound. The payment and CTA sub-presenters report back through
 * PaymentCallbacks, which updates payBlock and ctaItem. Each of those properties, like the note
 * and show-more blocks, is observed by the batcher, and its callback rebuilds the whole list with
 * buildItems. Placing an order logs analytics, waits for payPresenter, then fetches the service
 * config. Only an available config leads to placement; otherwise a status-specific error is shown.
 */
package app.checkout.ui.items

import app.resource.ids.MelneToAnalytics
import app.resource.ids.StringResources
import app.captain.availability.OaConfigFetcher
import app.captain.availability.OrderDraftState
import delivery.estimate.OrderFlow
import delivery.estimate.ServiceConfig
import delivery.estimate.ServiceStatus
import k.h.n.e.navigation.Router
import k.h.n.e.navigation.Screen
import k.h.n.e.common.LabelFormatter
import app.android.AppResources
import app.coroutines.DispatcherProvider
import app.proxy.ProxyFactory
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.resources.PresenterOrchestraViewModel
import api.model.ServerError as ApiError
import api.model.ApiErrorCode
import api.model.EstimatedPriceRange
import app.feed.FeedManager
import payment.model.PaymentSource
import cta.placement.CtaPlacementItem
import cta.placement.CtaPlacementPresenter
import cta.placement.CtaPlacementScreen
import cta.placement.CtaPlacementView
import payment.card.form.PayEvents
import payment.card.form.PayPlacementItem
import payment.card.form.PayPresenter
import payment.card.form.PayView
import payment.card.form.PayMapper
import app.pricing.PriceFormatterFactory
import k.h.d.util.ListUpdateBatcher

class OrderConfirmationPresenter(
    private val payPresenter: PayPresenter,
    private val placementPresenter: CtaPlacementPresenter,
    private val navigator: Router,
    private val repository: OrderDraftState,
    private val oaAnalytics: MelneToAnalytics,
    private val locationNameMapper: LabelFormatter,
    private val router: OrderTypeCallbacks,
    private val oaConfigFetcher: OaConfigFetcher<out ServiceConfig>,
    private val dispatchers: DispatcherProvider,
    private val featureManager: FeedManager,
    private val priceMapper: PriceFormatterFactory,
    private val payWarningsMapper: DefaultWarningProvider,
    resManager: AppResources,
    payMapper: PayMapper,
) : PresenterOrchestraViewModel<OrderSummaryPresenter>(payPresenter, placementPresenter),
    OrderSummaryScreen,
    PayEvents {
    // The proxy forwards calls to the currently attached view, if there is one.
    private val callbacks = PaymentCallbacks(ProxyFactory.create(OrderSummaryPresenter::class.java) { view })
    /**
     * The callback always rebuilds the full list from buildItems, so assigning any property
     * delegated to batcher.observe below refreshes every row, not only the changed one.
     */
    private val batcher = ListUpdateBatcher(dispatchers) { view?.submitItems(buildItems()) }
    /**
     * Starts as an unknown payment until payPresenter reports a real item through
     * PaymentCallbacks.showItem.
     */
    private var payBlock by batcher.observe(payMapper.mapToItem(PaymentSource.UnknownPayment))

    /**
     * The note is read and trimmed once at construction, so later changes to repository.note are
     * not reflected in this block.
     */
    private var noteBlock by batcher.observe(OrderSummaryState.Notes(repository.note.trim()))

    /**
     * Toggled by onShowMoreLessClicked and read by addPaymentCards to choose between all items and
     * the first three.
     */
    private var showMoreLessBlock by batcher.observe(OrderSummaryState.ShowMoreLess())

    /**
     * Only the loading flag changes later, through PaymentCallbacks.setLoading.
     */
    private var ctaItem by batcher.observe(
        CtaPlacementItem(
            resManager.getString(StringResources.melneTo_orderConfirmationProceed)
        )
    )

    /**
     * Both sub-presenters share one PaymentCallbacks, so their output lands in payBlock and
     * ctaItem of this presenter.
     */
    override fun onViewBound() {
        payPresenter.bindView(callbacks)
        placementPresenter.bindView(callbacks)
    }

    override fun onHelpClicked() {
        router.finishFlow()
    }

    override fun onShowMoreLessClicked() {
        showMoreLessBlock = showMoreLessBlock.copy(isExpanded = !showMoreLessBlock.isExpanded)
    }

    override fun resetPayment() {
        launchScope(dispatchers.defaultDispatcher) {
            // savePayment finishes on the main dispatcher before reload starts, so payPresenter
            // reloads with the unknown payment already stored.
            runScope(dispatchers.mainDispatcher) { repository.savePayment(PaymentSource.UnknownPayment) }
            payPresenter.reload()
        }
    }

    override fun onNotesClicked() {
        view?.markPending()
        when (repository.fulfillmentType) {
            OrderFlow.SEND -> navigateToOrder(true)
            // SEND opens the order-type editor in edit mode, while BUY opens the item-buying
            // screen.
            OrderFlow.BUY -> onBuyingItemsClicked()
        }
    }

    override fun onNotesExpandCollapseClicked() {
        noteBlock = noteBlock.copy(expanded = !noteBlock.expanded)
    }

    override fun onItemDecreaseClicked(item: OrderSummaryState.BuyingItem) {
        when (item.count) {
            // With a count of 1 the item is removed only if the user confirms, through saveNote.
            // Larger counts drop by one and the list is redrawn at once.
            1 -> view?.confirmItemRemoval(item) { saveNote(item.id) }
            else -> {
                updateItemQuantity(item.id, false)
                showItems()
            }
        }
    }

    override fun onBuyingItemsClicked() = navigator.navigate(Screen.ToItemBuying.ToItemBuyingInstance)

    override fun onThreeDsResult(
        md: String,
        paResponse: String,
    ) = placementPresenter.onThreeDsResult(md, paResponse)

    override fun onPlaceOrderClicked(
        signInRequestCode: Int,
        threeDsRequestCode: Int,
    ) {
        // The placement event is logged before any availability check, so it is recorded even when
        // the order is then refused.
        oaAnalytics.paymentEvents.onOrderPlaced(repository.fulfillmentType, repository.getSelectedPayment())
        // Any pending config fetch is cancelled before a new one starts in the coroutine below.
        oaConfigFetcher.cancel()
        launchScope(dispatchers.defaultDispatcher) {
            callbacks.setLoading(true)
            // Waits for payPresenter's outstanding work so the payment state is settled before the
            // config is checked.
            payPresenter.join()
            oaConfigFetcher.fetch().onSuccess { config ->
                when (config.isAvailable()) {
                    true -> placementPresenter.placeOrderWithRetry(signInRequestCode, threeDsRequestCode) { handlePlaceOrderError(it) }
                    else -> when (config.serviceStatus) {
                        ServiceStatus.CITY_OFF -> view?.callbacks?.showCityOffError()
                        ServiceStatus.TEMP_OFF -> view?.callbacks?.showTemporarilyOffError()
                        ServiceStatus.HOURS_CLOSED -> {
                            view?.callbacks?.showHoursClosedError()
                            oaAnalytics
                                .trackerFor(repository.fulfillmentType)
                                .logEvent(
                                    ApiErrorCode.RESTAURANT_CLOSED.code,
                                    "",
                                    RESTAURANT_VALIDATION_PATH,
                                )
                        }
                        else -> view?.callbacks?.showServiceUnavailableError()
                    }
                }
            }.onFailure {
                // A failed fetch is treated like an unknown status, shown as service unavailable
                // and logged with the config path.
                view?.callbacks?.showServiceUnavailableError()
                oaAnalytics.trackerFor(repository.fulfillmentType).logError(it, RESTAURANT_VALIDATION_PATH)
            }
            // Reached after both the success and the failure branch, so the CTA spinner is cleared
            // either way.
            callbacks.setLoading(false)
        }
    }

    /**
     * edit is true when reached from the notes row and false from the location row.
     */
    fun navigateToOrder(edit: Boolean) = router.setOrderType(repository.fulfillmentType, edit)

    override fun onThreeDsFailed() = placementPresenter.onThreeDsFailed()

    /**
     * Only ApiError carries field errors to inspect; any other throwable gets the generic
     * unknown-error message.
     */
    fun handlePlaceOrderError(e: Throwable) {
        when (e) {
            is ApiError -> handlePaymentException(e)
            else -> view?.callbacks?.showUnknownError()
        }
    }

    fun handlePaymentException(c: ApiError) {
        when {
            // Only a validation error on the CVC field keeps the sheet open and shows the invalid
            // CVV message; any other validation error dismisses, and non-validation errors show
            // their localized message.
            c.isValidationError -> when (c.errors.any { it.field == PAYMENT_INVALID }) {
                // Goes through ConfirmationViewWrapper, so the message appears in the pay block
                // instead of the CTA view.
                true -> callbacks.view.showInvalidCvvError()
                else -> view?.callbacks?.showUnknownError()
            }
            else -> view?.callbacks?.showMessage(c.localizedMessage)
        }
    }

    override fun onLocationClicked() = navigateToOrder(false)

    /**
     * The title and item list are drawn before payPresenter reloads, so the pay row first shows
     * its current block.
     */
    override fun showCheckout() {
        oaAnalytics.paymentEvents.onOrderStarted()
        showPrimaryAction()
        showItems()
        payPresenter.reload()
    }

    private fun showPrimaryAction() = when (repository.fulfillmentType) {
        OrderFlow.SEND -> view?.showOrderConfirmationTitle()
        OrderFlow.BUY -> view?.showItemBuyingTitle()
    }

    override fun onItemIncreaseClicked(item: OrderSummaryState.BuyingItem) {
        updateItemQuantity(item.id, true)
        showItems()
    }

    /**
     * With no items a single Loading row is added. With 5 items collapsed, only indexes 0 to 2 are
     * added, and the last flag is true only for index 2.
     */
    fun addPaymentCards(it: ArrayList<Any>) {
        when {
            repository.items.isEmpty() -> it.add(OrderSummaryState.Loading)
            else -> {
                val items = when {
                    showMoreLessBlock.isExpanded -> repository.items
                    else -> repository.items.take(3)
                }
                items.forEachIndexed { i, t ->
                    it.add(OrderSummaryState.BuyingItem(t.id, t.name, t.count, i == items.size -1))
                }
            }
        }
    }

    /**
     * Both ranges and the total use the currency of repository.estimate. The surge multiplier
     * falls back to 0.0 when there is no surge.
     */
    fun createCouponPriceItem(quoted: EstimatedPriceRange): OrderSummaryState.BuyTotal {
        val factory = priceMapper.formatterFor(repository.estimate.currency)
        val quotedPrice = factory.formatRange(quoted.low, quoted.high)
        val estimated = repository.estimate
        val originalPrice = factory.formatRange(
            estimated.estimatedPriceRange.low,
            estimated.estimatedPriceRange.high
        )
        val total = factory.formatPrice(repository.amount)
        return OrderSummaryState.BuyTotal(quotedPrice, originalPrice, total, estimated.surge?.multiplier ?: 0.0 )
    }

    private fun addPriceSummary(it: ArrayList<Any>) {
        it.add(
            when {
                // A BuyTotal is used only for BUY orders with the breakdown flag on and a non-null
                // deliveryFee; every other case falls back to the plain Send price row.
                repository.fulfillmentType == OrderFlow.BUY && featureManager.feedState.isPriceBreakdownEnabled -> repository.deliveryFee?.let { createCouponPriceItem(it)  }?: createPriceItem()
                else -> createPriceItem()
            }
        )
    }

    /**
     * Row order is fixed: location; then, for BUY only, the spacer rows, items and the optional
     * toggle; then note, price, pay block and CTA, with Failure rows between them.
     */
    fun buildItems(): ArrayList<Any> = arrayListOf<Any>(
        OrderSummaryState.Location(
            pickUp = locationNameMapper.format(repository.pickup),
            dropOff = locationNameMapper.format(repository.dropOff),
            estimatedTime = repository.estimate.estimatedDeliveryTimeRange
        )
    ).also {
        if (repository.fulfillmentType == OrderFlow.BUY) {
            it.add(OrderSummaryState.Failure)
            it.add(OrderSummaryState.Empty)
            addPaymentCards(it)
            // The toggle appears only from 4 items up, matching the 3-item cut in addPaymentCards.
            if (repository.items.size >3){
                it.add(showMoreLessBlock)
            }

        }
        it.add(noteBlock)
        it.add(OrderSummaryState.Failure)
        addPriceSummary(it)
        it.add(OrderSummaryState.Failure)
        it.add(payBlock)
        it.add(ctaItem)
    }

    fun createPriceItem(): OrderSummaryState.Send {
        val estimated = repository.estimate
        val price = priceMapper.formatterFor(estimated.currency)
            .formatRange(estimated.estimatedPriceRange.low, estimated.estimatedPriceRange.high)
        return OrderSummaryState.Send(price, estimated.surge?.multiplier ?: 0.0)
    }

    override fun onCvvChanged(cvv: String) = payPresenter.onCvvChanged(cvv)

    override fun onPaymentSelected(payment: PaymentSource) = payPresenter.onPaymentSelected(payment)

    override fun onPayClicked(
        h: Int,
        i: Int,
    ) = payPresenter.onPayClicked(h, i)

    fun saveNote(id: String) {
        repository.removeItem(id)
        showItems()
    }

    fun showItems() {
        view?.submitItems(buildItems())
    }

    /**
     * Every item whose id matches is replaced at its index by a copy with the count moved by one.
     * No bound is applied here; onItemDecreaseClicked only decreases counts above 1.
     */
    fun updateItemQuantity(
        id: String,
        increase: Boolean,
    ) = repository.items.forEachIndexed { i, t ->
        t.takeIf { it.id == id }?.let {
            // Each match assigns a fresh list to repository.items instead of mutating the existing
            // one.
            repository.items = (
                repository.items.toMutableList().also { list -> list[i] = it.copy(
                    count = when (increase) {
                        true -> it.count + 1
                        else -> it.count - 1
                    }
                ) }
            )
        }
    }

    /**
     * The CVV errors go to the pay block's message rather than the CTA view, while the other
     * errors pass through to the wrapped callbacks.
     */
    inner class ConfirmationViewWrapper(private val origin: OrderSummaryCallbacks) : CtaPlacementView {
        /**
         * Both CVV errors become the pay block's message through payPresenter, which then reports
         * back through PaymentCallbacks.showItem.
         */
        override fun showInvalidCvvError() = payPresenter.setMessage(PayPlacementItem.PayPlacementMessage.invalidCvvMessage)

        override fun showMissingCvvError() = payPresenter.setMessage(PayPlacementItem.PayPlacementMessage.missingCvvMessage)

        override fun showChargeCardError(cb: () -> Unit) = origin.showChargeCardError(cb)

        override fun showNoPaymentMethodsError() = origin.showNoPaymentMethodsError()
    }

    inner class PaymentCallbacks(private val origin: OrderSummaryPresenter) :
        PayView,
        CtaPlacementScreen {
        override fun showItem(pay: PayPlacementItem) {
            // The incoming message is passed through payWarningsMapper.withDefault before the
            // block is stored.
            payBlock = pay.copy(message = payWarningsMapper.withDefault(pay.message))
        }

        /**
         * Error strings from payPresenter are not shown on this screen.
         */
        override fun showError(msg: String) = Unit

        override fun setLoading(active: Boolean) {
            ctaItem = ctaItem.copy(isLoading = active)
        }

        /**
         * A new wrapper is built on each access around the proxy's callbacks, so it always targets
         * the currently attached view.
         */
        override val view: CtaPlacementView get() = ConfirmationViewWrapper(origin.callbacks)
    }

    companion object {
        /**
         * Matched against ApiError field names to detect a CVC validation failure.
         */
        private const val PAYMENT_INVALID = "payment.cvc"
        /**
         * Used as the path label for both config error logging and the closed-hours event.
         */
        private const val RESTAURANT_VALIDATION_PATH = "/v2/configs/"
    }
}
