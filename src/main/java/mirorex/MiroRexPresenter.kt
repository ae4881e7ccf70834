/*
 * Drives a checkout cart screen by coordinating six child presenters (dishes, promo, donations,
 * address, payment, proceed) that all bind to one view proxy. The proxy catches what each child
 * wants to show and stores it in properties observed through a ListUpdateBatcher, whose callback
 * rebuilds the whole row list with buildItemList and hands it to showRows. loadBasket fetches the
 * basket, and onBasketLoaded then builds an Updater, shares it with the repository and the
 * children, and renders. Updater results return through onBasketResult, which re-renders on
 * success, or falls back to the cached basket and routes server errors to the host view. Error
 * calls from children pass through a second proxy that redirects CVV and general errors into the
 * payment and promo items.
 */
package mirorex

import app.checkout.support.validation.AddressActions
import app.checkout.support.validation.AddressPresenter
import app.checkout.support.validation.AddressView
import k.h.n.f.m.a.basket.BasketListener
import k.h.n.f.m.a.basket.BasketPresenter
import k.h.n.f.m.a.basket.BasketView
import basket.donations.DonationActions
import basket.donations.DonationsBasketView
import basket.donations.DonationsPresenter
import basket.summary.format.BasketTotalsFormatter
import app.checkout.proceed.PlaceOrderCallbacks
import app.checkout.proceed.ProceedPresenter
import app.checkout.proceed.ProceedView
import app.basket.promo.PromoPresenter
import app.basket.promo.PromoActions
import app.basket.promo.PromoScreen
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.proxy.ProxyFactory
import app.resources.PresenterOrchestraViewModel
import api.model.ApiErrorCode
import api.model.ServerError as ApiException
import api.model.AddressItem
import app.menu.Restaurant
import k.h.d.util.ListUpdateBatcher
import app.feed.FeedManager
import payment.model.PaymentSource
import cta.placement.CtaPlacementItem
import payment.card.form.PayEvents
import payment.card.form.PayMapper
import payment.card.form.PayPlacementItem
import payment.card.form.PayPresenter
import payment.card.form.PayView
import orderfood.donations.model.Basket
import orderfood.donations.model.PromoCode
import basket.repository.BasketRepository
import promotions.usecase.GetBasketUseCase
import timber.log.Timber

/**
 * Every UI action interface it implements is served by forwarding to the child presenter that owns
 * that part of the cart. The class itself keeps only the row state, the current updater and the
 * load flow.
 */
class MiroRexPresenter(
    private val basketId: Int,
    private val dishPresenter: BasketPresenter,
    private val promoPresenter: PromoPresenter,
    private val donationsPresenter: DonationsPresenter,
    private val addressPresenter: AddressPresenter,
    private val payPresenter: PayPresenter,
    private val proceedPresenter: ProceedPresenter,
    private val getBasketUseCase: GetBasketUseCase,
    private val basketRepository: BasketRepository,
    private val orderFoodRepository: BasketSummaryStore,
    private val updaterFactory: UpdaterFactory,
    private val analytics: CartCallbacks,
    private val featureManager: FeedManager,
    private val totalMapper: BasketTotalsFormatter,
    payMapper: PayMapper,
    private val dispatchers: DispatcherProvider
) : PresenterOrchestraViewModel<CartContent>(
    dishPresenter,
    promoPresenter,
    donationsPresenter,
    addressPresenter,
    payPresenter,
    proceedPresenter
), BasketListener, PromoActions, DonationActions, AddressActions, PayEvents, PlaceOrderCallbacks,
    CheckoutPresenter {

    /**
     * ProxyFactory gets a lambda over `view` rather than a view value fixed at construction, so
     * the proxy is built before any view is attached.
     */
    private val viewProxy = PresenterViewProxy(ProxyFactory.create(CartContent::class.java) { view })
    /**
     * Null until the first onBasketLoaded. Each later load, including onDishChanged, replaces it
     * with a fresh updater, and waitForAll skips it while it is null.
     */
    private var basketUpdater: Updater? = null

    /**
     * All six children get the same proxy, not the real view, so whatever they show lands in the
     * observed row fields instead of being drawn directly.
     */
    override fun onViewBound() {
        dishPresenter.bindView(viewProxy)
        promoPresenter.bindView(viewProxy)
        donationsPresenter.bindView(viewProxy)
        addressPresenter.bindView(viewProxy)
        payPresenter.bindView(viewProxy)
        proceedPresenter.bindView(viewProxy)
    }

    override fun setNoContactDeliveryTitle(uiStr: String) {
        // The title is cleared to empty when the promo subtitle feature is off.
        val promoMessage = if (!featureManager.feedState.isPromoSubtitleEnabled()) {
            ""
        } else {
            uiStr
        }
        // The title is only stored in the repository; nothing in this class renders it.
        orderFoodRepository.noContactDeliveryTitle = promoMessage
    }

    override fun loadBasket() {
        analytics.onCheckoutShown()
        // The loading flag is cleared after the fetch whether it succeeds or not. A failed result
        // does nothing beyond that.
        view?.setLoading(true)

        // Get basket from repository for reordering
        val basket = basketRepository.findBasket(basketId)

        launchScope(dispatchers.defaultDispatcher) {
            // runScope returns the use case result to this coroutine, and the view calls below run
            // after it completes.
            val result = runScope(dispatchers.mainDispatcher) {
                getBasketUseCase.getBasketById(basketId)
            }
            view?.setLoading(false)
            result.onSuccess {
                // The unavailable-items dialog is shown before the fetched basket is wired
                // up and rendered.
                if (basket != null) {
                    handleReorder(basket)
                }
                onBasketLoaded(it)
            }
        }
    }

    override fun onDishChanged() {
        // The basket is re-read from the repository by id, not fetched again. A null lookup does
        // nothing, while a found basket goes through onBasketLoaded and so gets a new updater.
        launchScope(dispatchers.defaultDispatcher) {
            runScope(dispatchers.mainDispatcher) {
                basketRepository.findBasket(basketId)
            }?.let {
                onBasketLoaded(it)
            }
        }
    }

    fun handleReorder(receivedBasket: Basket) {
        // A null missing list means nothing to report. One missing item shows its name, and
        // several show the items-unavailable dialog. A non-null but empty list with no items is only logged.
        val missingItems = receivedBasket.missingElements?.items

        if (missingItems?.size == 1) {
            view?.showItemUnavailable(missingItems.first().nameLocalized)
        } else if (missingItems != null && missingItems.size > 1) {
            view?.showItemsUnavailable()
        } else if (missingItems != null && receivedBasket.items.isEmpty()) {
            Timber.e(IllegalStateException("Invalid basket for reordering. Basket can't be empty"))
        }
    }

    fun checkRestaurantStatus(restaurant: Restaurant) {
        // The restaurant-closed dialog is shown only when the restaurant is closed. An open
        // restaurant changes nothing.
        if (restaurant.hasClosedStatus) {
            launchScope(dispatchers.defaultDispatcher) { view?.showRestaurantClosed() }
        }
    }

    /**
     * Rows always keep this order: dishes, promo, optional donations, total, address, payment,
     * CTA. The batcher callback calls it on each state change to build the full list again.
     */
    fun buildItemList(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.addAll(dishItems)
        list.add(promoItem)

        // True only when a basket and its restaurant exist and hasDeliveryType() is false. With no
        // basket the expression is `null == true`, which is false, so donations stay hidden.
        val showDonations = orderFoodRepository.basket?.run { restaurant?.hasDeliveryType() == false } == true
        if (showDonations && donationsItem.enabled) {
            list.add(donationsItem)
        }
        list.add(totalItem)
        list.add(addressItem)
        list.add(paymentItem)
        list.add(ctaItem)
        return list
    }

    private fun onBasketResult(result: Result<Basket>) {
        val error = result.exceptionOrNull()
        // A success renders the returned basket as-is.
        if (error == null) {
            renderBasket(result.getOrThrow())
        } else {
            // On failure the repository's stored copy of the current basket id is rendered again,
            // so the rows drop any state the failed update left behind. Nothing is rendered when
            // no basket is set or the id is not found.
            orderFoodRepository.basket?.let { oldBasket ->
                basketRepository.findBasket(oldBasket.id)?.let {
                    renderBasket(it)
                }
            }
            // Failures that are not ApiException only trigger that re-render; no error message
            // reaches the view.
            if (error is ApiException) {
                handleBasketError(error)
            }
        }
    }

    /**
     * Each cap error goes to a different slot on the host view. Any other code goes to
     * showServerError.
     */
    fun handleBasketError(e: ApiException) {
        when (e.errorCode) {
            ApiErrorCode.TOTAL_BASKET_QUANTITY_CAP_EXCEEDED -> {
                view?.getOrderView()?.showUpdateTotalQuantityLimitError(e.localizedMessage.orEmpty())
            }
            ApiErrorCode.SINGLE_ITEM_MAX_CAP_EXCEEDED -> {
                view?.getOrderView()?.showRestaurantNotAcceptingOrdersError(e.localizedMessage.orEmpty())
            }
            ApiErrorCode.UNIQUE_ITEMS_MAX_CAP_EXCEEDED -> {
                view?.getOrderView()?.showSingleItemQuantityLimitError(e.localizedMessage.orEmpty())
            }
            else -> {
                // localizedMessage can be null, and orEmpty passes an empty string in that case.
                view?.getOrderView()?.showServerError(e.localizedMessage.orEmpty())
            }
        }
    }

    private fun onBasketLoaded(basket: Basket) {
        // The callback runs onBasketResult and then checks the restaurant of the basket passed
        // here, not of the result, so the closed check keeps using this basket's restaurant until
        // the next load.
        val updater = updaterFactory.createUpdater(basket) { result ->
            onBasketResult(result)
            checkRestaurantStatus(basket.restaurant)
        }
        basketUpdater = updater
        // The repository gets the basket and updater before any child is touched, because the
        // children share that repository state.
        orderFoodRepository.basket = basket
        orderFoodRepository.updater = updater
        dishPresenter.setUpdater(updater)
        promoPresenter.setUpdater(updater)
        donationsPresenter.setUpdater(updater)
        // Address and payment reload here, while dishes, promo and donations only receive the
        // updater and refresh later in renderBasket.
        addressPresenter.loadAddress()
        payPresenter.reload()
        // The proceed presenter gets waitForAll and fixAddress as callbacks rather than direct
        // references to the other children.
        proceedPresenter.setHandlers(::waitForAll, ::fixAddress)
        // Rendering comes last so every child already holds the new updater when it refreshes.
        renderBasket(basket)
    }

    /**
     * Each render overwrites the repository basket, then sets the total row and asks the children
     * to redraw from it. proceedPresenter.start is called on every render.
     */
    private fun renderBasket(basket: Basket) {
        orderFoodRepository.basket = basket
        totalItem = totalMapper.toDetails(basket)
        dishPresenter.refresh()
        promoPresenter.reload()
        donationsPresenter.update()
        proceedPresenter.start()
    }

    /**
     * Suspends until pending updater work, address loading and the payment presenter have all
     * finished, in that order. A missing updater is skipped.
     */
    private suspend fun waitForAll() {
        basketUpdater?.joinAll()
        addressPresenter.awaitLoading()
        payPresenter.join()
    }

    /**
     * From here down, each override only forwards a UI action to the child presenter that owns it;
     * none of them changes row state itself.
     */
    override fun loadAddress() {
        addressPresenter.loadAddress()
    }

    override fun placeOrder(signInRequestCode: Int, addressRequestCode: Int, threeDsRequestCode: Int) {
        proceedPresenter.placeOrder(signInRequestCode, addressRequestCode, threeDsRequestCode)
    }

    override fun onPromoCodeSelected(promo: PromoCode, requestCode: Int) {
        promoPresenter.onPromoCodeSelected(promo, requestCode)
    }

    override fun onDishAdded(position: Int) {
        dishPresenter.onDishAdded(position)
    }

    override fun onItemSelected(position: Int) {
        donationsPresenter.onItemSelected(position)
    }

    override fun onCvvChanged(cvv: String) {
        payPresenter.onCvvChanged(cvv)
    }

    override fun onSelfDeliveryInfoClicked() {
        addressPresenter.onSelfDeliveryInfoClicked()
    }

    override fun onAddMoreItemsClicked() {
        addressPresenter.onAddMoreItemsClicked()
    }

    override fun onSuggestedPromoClicked(position: Int, requestCode: Int) {
        promoPresenter.onSuggestedPromoClicked(position, requestCode)
    }

    // The promo row's remove button: the code is cleared from the basket.
    override fun onRemovePromoClicked() {
        promoPresenter.onRemovePromoClicked()
    }

    override fun changeAddress(requestCode: Int) {
        addressPresenter.changeAddress(requestCode)
    }

    override fun updateInstructions(instructions: String) {
        addressPresenter.updateInstructions(instructions)
    }

    override fun onApplyPromoClicked() {
        promoPresenter.onApplyPromoClicked()
    }

    override fun onSuggestedPromoInfoClicked(position: Int, requestCode: Int) {
        promoPresenter.onSuggestedPromoInfoClicked(position, requestCode)
    }

    override fun toggleNoContactDelivery() {
        addressPresenter.toggleNoContactDelivery()
    }

    override fun onDishRemoved(dishItem: CartItem.Dish) {
        dishPresenter.onDishRemoved(dishItem)
    }

    override fun onPromoCodeChanged(promo: String) {
        promoPresenter.onPromoCodeChanged(promo)
    }

    override fun onPromoInputFocused(requestCode: Int) {
        promoPresenter.onPromoInputFocused(requestCode)
    }

    override fun onEditDishClicked(dishId: Int, requestCode: Int) {
        dishPresenter.onEditDishClicked(dishId, requestCode)
    }

    override fun onThreeDsFailed() {
        proceedPresenter.onThreeDsFailed()
    }

    override fun onInfoClicked() {
        donationsPresenter.onInfoClicked()
    }

    override fun onThreeDsResult(md: String, paResponse: String) {
        proceedPresenter.onThreeDsResult(md, paResponse)
    }

    override fun setNoContactDelivery(enabled: Boolean) {
        addressPresenter.setNoContactDelivery(enabled)
    }

    override fun onPaymentSelected(payment: PaymentSource) {
        payPresenter.onPaymentSelected(payment)
    }

    override fun onLocationSelected(locationItem: AddressItem) {
        addressPresenter.onLocationSelected(locationItem)
    }

    override fun fixAddress(requestCode: Int) {
        addressPresenter.fixAddress(requestCode)
    }

    override fun onPayClicked(requestCode: Int, resultCode: Int) {
        payPresenter.onPayClicked(requestCode, resultCode)
    }

    override fun saveInstructions() {
        addressPresenter.saveInstructions()
    }

    /**
     * Implements every child's view interface and delegates the remaining CartHost calls to
     * origin. Row-producing calls are stored in the observed fields instead of being drawn.
     */
    private inner class PresenterViewProxy(private val origin: CartHost) : BasketView,
        PromoScreen, DonationsBasketView, AddressView, PayView, ProceedView, CartHost by origin {

        override fun showItems(dishes: List<CartItem.Dish>) {
            dishItems = dishes
        }

        /**
         * A new ErrorViewProxy wraps the host's order view on every call, so error calls from any
         * child pass through the redirect rules below.
         */
        override fun getOrderView() = ErrorViewProxy(origin.getOrderView())

        override fun showItem(pay: PayPlacementItem) {
            paymentItem = pay
            // A cash payment enables no-contact delivery and any other payment disables it. This
            // runs again each time a payment item is shown.
            val isNonPayOnline = orderFoodRepository.getSelectedPayment() == PaymentSource.CashPayment
            addressPresenter.setNoContactDelivery(isNonPayOnline)
        }

        override fun showError(msg: String) {
            // Routed through the wrapped order view so that a child's general error also marks the
            // promo item as failed.
            getOrderView().showError(msg)
        }

        override fun showPaymentUnavailable() {
            // An unavailable payment is shown with the same restaurant-closed dialog that
            // checkRestaurantStatus uses.
            this@MiroRexPresenter.view?.showRestaurantClosed()
        }

        override fun showPaymentState(cta: CtaPlacementItem) {
            ctaItem = cta
        }

        override fun render(address: CartItem.Address) {
            addressItem = address
            // Each new address row also calls proceedPresenter.start, the same call renderBasket
            // makes.
            proceedPresenter.start()
        }

        override fun showState(donations: CartItem.Donations) {
            donationsItem = donations
        }

        override fun showPromo(promo: CartItem.Promo) {
            promoItem = promo
        }

        override fun hideKeyboard() {
            origin.hideKeyboard()
        }

        override fun confirmRemoveDish(item: CartItem.Dish, confirm: () -> Unit) {
            origin.confirmRemoveDish(item, confirm)
        }
    }

    /**
     * Only the two CVV calls and showError add behavior. Every other method passes its arguments
     * straight to the host's order view.
     */
    private inner class ErrorViewProxy(private val origin: OrderView) : OrderView {
        /**
         * The CVV errors (showInvalidCvvError, showMissingCvvError) are drawn in the payment item, not on the host view.
         */
        override fun showInvalidCvvError() {
            payPresenter.setMessage(PayPlacementItem.PayPlacementMessage.invalidCvvMessage)
        }

        override fun showMissingCvvError() {
            payPresenter.setMessage(PayPlacementItem.PayPlacementMessage.missingCvvMessage)
        }

        override fun showError(msg: String) {
            // A promo error also marks the promo item as failed and reloads the promo state.
            origin.showError(msg)
            promoPresenter.setError(CartItem.Promo.PromoStatus.Error(msg))
            promoPresenter.reload()
        }

        override fun showItemNotAvailableError() = origin.showItemNotAvailableError()

        override fun showUpdateTotalQuantityLimitError(message: String) = origin.showUpdateTotalQuantityLimitError(message)

        override fun showAddressNotUsableError() = origin.showAddressNotUsableError()

        override fun showTokenExpiredError() = origin.showTokenExpiredError()

        override fun showChargeCardError(cb: () -> Unit) {
            origin.showChargeCardError(cb)
        }

        override fun showUnknownError() = origin.showUnknownError()

        override fun showSingleItemQuantityLimitError(message: String) = origin.showSingleItemQuantityLimitError(message)

        override fun showBasketEmptyError() = origin.showBasketEmptyError()

        override fun showRestaurantInactiveError(restaurantName: String?) = origin.showRestaurantInactiveError(restaurantName)

        override fun showRestaurantClosedError(restaurantName: String) = origin.showRestaurantClosedError(restaurantName)

        override fun showServerError(message: String) = origin.showServerError(message)

        override fun showAddressNotInRangeError() = origin.showAddressNotInRangeError()

        override fun showUserCannotOrderError() = origin.showUserCannotOrderError()

        override fun showAddTotalQuantityLimitError(message: String) = origin.showAddTotalQuantityLimitError(message)

        override fun showOrderAlreadyPlacedError() = origin.showOrderAlreadyPlacedError()

        override fun showRestaurantNotAcceptingOrdersError(restaurantName: String) = origin.showRestaurantNotAcceptingOrdersError(restaurantName)

        override fun showNoPaymentMethodsError() = origin.showNoPaymentMethodsError()
    }

    /**
     * The callback ignores which field changed and always rebuilds every row from the current
     * values through buildItemList.
     */
    private val stateDelegates: ListUpdateBatcher = ListUpdateBatcher(dispatchers) {
        view?.showRows(buildItemList())
    }

    /**
     * These fields must stay below stateDelegates, because Kotlin runs property initializers in
     * textual order and `by stateDelegates.observe` would otherwise read an uninitialized batcher.
     * Their initial values are placeholders shown until the children report real state.
     */
    private var dishItems: List<CartItem.Dish> by stateDelegates.observe(emptyList())
    private var promoItem: CartItem.Promo by stateDelegates.observe(
        CartItem.Promo(
            promo = "",
            applicablePromoCodes = emptyList(),
            status = CartItem.Promo.PromoStatus.EmptyStatus
        )
    )
    private var donationsItem: CartItem.Donations by stateDelegates.observe(CartItem.Donations())
    private var totalItem: CartItem.Total by stateDelegates.observe(
        CartItem.Total("", "")
    )
    private var addressItem: CartItem.Address by stateDelegates.observe(
        CartItem.Address("")
    )
    /**
     * payMapper is a plain constructor parameter used only here, to build the initial
     * unknown-payment item.
     */
    private var paymentItem: PayPlacementItem by stateDelegates.observe(payMapper.mapToItem(PaymentSource.UnknownPayment))
    private var ctaItem: CtaPlacementItem by stateDelegates.observe(CtaPlacementItem())
}
