package mirorex

import app.checkout.support.validation.AddressActions
import app.checkout.support.validation.AddressPresenter
import app.checkout.support.validation.AddressView
import k.h.n.f.m.a.basket.BasketListener
import k.h.n.f.m.a.basket.BasketPresenter
import k.h.n.f.m.a.basket.BasketView
import basket.donations.DonationActions
import basket.donations.DonationsBasketView
import basket.donations.DonationsView
import basket.summary.format.BasketTotalsFormatter
import app.checkout.proceed.PlaceOrderCallbacks
import app.checkout.proceed.ProceedPresenter
import app.checkout.proceed.ProceedView
import app.basket.promo.PromoDetailsView
import app.basket.promo.PromoListView
import app.basket.promo.PromoScreen
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.proxy.ProxyFactory
import app.resources.PresenterOrchestraViewModel
import api.model.ApiErrorCode
import api.model.ServerError as ApiException
import core.api.model.LocationItem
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
 * Coordinates six sub-presenters that each own one part of the cart list. This presenter collects
 * their items into one list for the host view.
 */
class MiroRexPresenter(
    private val basketId: Int,
    private val dishPresenter: BasketPresenter,
    private val promoPresenter: PromoDetailsView,
    private val donationsPresenter: DonationsView,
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
), BasketListener, PromoListView, DonationActions, AddressActions, PayEvents, PlaceOrderCallbacks,
    CheckoutView {

    /**
     * Sub-presenters are bound to this proxy instead of the host, so the items they report are
     * written into this presenter's observed fields.
     */
    private val view = PresenterViewProxy(ProxyFactory.create(CartContent::class.java) { getView() })
    private var basketUpdater: Updater? = null

    override fun onViewBound() {
        dishPresenter.bindView(view)
        promoPresenter.bindView(view)
        donationsPresenter.bindView(view)
        addressPresenter.bindView(view)
        payPresenter.bindView(view)
        proceedPresenter.bindView(view)
    }

    override fun showPromoCode(uiStr: String) {
        // The subtitle is cleared to empty when the promo subtitle feature is off.
        val promoMessage = if (!featureManager.feedState.isPromoSubtitleEnabled()) {
            ""
        } else {
            uiStr
        }
        orderFoodRepository.setSubtitle(promoMessage)
    }

    override fun loadAll() {
        analytics.onRetry()
        getView()?.setLoading(true)

        // Get basket from repository for reordering
        val basket = basketRepository.findBasket(basketId)

        launchScope(dispatchers.defaultDispatcher) {
            val result = runScope(dispatchers.mainDispatcher) {
                getBasketUseCase.getBasketById(basketId)
            }
            // Loading is cleared on failure too. A failed fetch renders nothing further.
            getView()?.setLoading(false)
            result.onSuccess {
                // The reorder note or empty-cart state is shown before the fetched basket is wired
                // up and rendered.
                if (basket != null) {
                    handleReorder(basket)
                }
                onBasketLoaded(it)
            }
        }
    }

    override fun restoreAll() {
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
        // several show the empty cart. A non-null but empty list with no items is only logged.
        val missingItems = receivedBasket.missingElements?.items

        if (missingItems?.size == 1) {
            getView()?.showNote(missingItems.first().nameLocalized)
        } else if (missingItems != null && missingItems.size > 1) {
            getView()?.showEmptyCart()
        } else if (missingItems != null && receivedBasket.items.isEmpty()) {
            Timber.e(IllegalStateException("Invalid basket for reordering. Basket can't be empty"))
        }
    }

    fun checkRestaurantStatus(restaurant: Restaurant) {
        // The payment-unavailable state is shown only when the restaurant is closed. An open
        // restaurant changes nothing.
        if (restaurant.closedStatus()) {
            launchScope(dispatchers.defaultDispatcher) { getView()?.showPaymentUnavailable() }
        }
    }

    /**
     * The order is fixed: dishes, promo, optional donations, total, address, payment, CTA.
     */
    fun buildItemList(): MutableList<Any> {
        val list = ArrayList<Any>()
        list.addAll(dishItems)
        list.add(promoItem)

        // Donations appear only when a basket is stored, its restaurant is non-null, and
        // hasDeliveryType() is false.
        val showDonations = orderFoodRepository.getBasket()?.run { restaurant?.hasDeliveryType() == false } == true
        if (showDonations && donationsItem.isEnabled()) {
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
        if (error == null) {
            renderBasket(result.getOrThrow())
        } else {
            // On failure, this re-renders the repository copy of the currently stored basket, if
            // any. Errors that are not ApiException are not shown.
            orderFoodRepository.getBasket()?.let { oldBasket ->
                basketRepository.findBasket(oldBasket.id)?.let {
                    renderBasket(it)
                }
            }
            if (error is ApiException) {
                handleBasketError(error)
            }
        }
    }

    /**
     * Each cap error goes to a different slot on the host view. Any other code goes to showCount.
     */
    fun handleBasketError(e: ApiException) {
        when (e.errorCode) {
            ApiErrorCode.TOTAL_BASKET_QUANTITY_CAP_EXCEEDED -> {
                getView()?.getView()?.showPromoMessage(e.localizedMessage)
            }
            ApiErrorCode.SINGLE_ITEM_MAX_CAP_EXCEEDED -> {
                getView()?.getView()?.showWarning(e.localizedMessage)
            }
            ApiErrorCode.UNIQUE_ITEMS_MAX_CAP_EXCEEDED -> {
                getView()?.getView()?.showTitle(e.localizedMessage)
            }
            else -> {
                getView()?.getView()?.showCount(e.localizedMessage)
            }
        }
    }

    private fun onBasketLoaded(basket: Basket) {
        // The callback checks the restaurant of the basket captured here, not the one in the
        // update result.
        val updater = updaterFactory.createUpdater(basket) { result ->
            onBasketResult(result)
            checkRestaurantStatus(basket.restaurant)
        }
        basketUpdater = updater
        // The updater is shared with the store and sub-presenters before the first render, so
        // refreshes triggered by renderBasket already see it.
        orderFoodRepository.setBasket(basket)
        orderFoodRepository.setScope(updater)
        dishPresenter.setUpdater(updater)
        promoPresenter.setUpdater(updater)
        donationsPresenter.setUpdater(updater)
        addressPresenter.render()
        payPresenter.reload()
        // waitForAll is handed over so proceedPresenter can await pending basket, address and
        // payment work.
        proceedPresenter.setHandlers(::waitForAll, ::fixAddressError)
        renderBasket(basket)
    }

    private fun renderBasket(basket: Basket) {
        // The basket is stored before the refreshes, so each sub-presenter reads the new basket.
        // Assigning totalItem schedules a list rebuild.
        orderFoodRepository.setBasket(basket)
        totalItem = totalMapper.toDetails(basket)
        dishPresenter.refresh()
        promoPresenter.refresh()
        donationsPresenter.refresh()
        proceedPresenter.refresh()
    }

    private suspend fun waitForAll() {
        // Steps run in order: pending basket updates, then address loading, then payment.
        basketUpdater?.joinAll()
        addressPresenter.awaitLoading()
        payPresenter.join()
    }

    override fun render() {
        addressPresenter.render()
    }

    override fun onResult(requestCode: Int, resultCode: Int, value: Int) {
        proceedPresenter.onResult(requestCode, resultCode, value)
    }

    override fun onPromoSelected(promo: PromoCode, position: Int) {
        promoPresenter.onPromoSelected(promo, position)
    }

    override fun onDishClicked(position: Int) {
        dishPresenter.onDishClicked(position)
    }

    override fun onDonationSelected(position: Int) {
        donationsPresenter.onDonationSelected(position)
    }

    override fun onCvvEntered(cvv: String) {
        payPresenter.onCvvEntered(cvv)
    }

    override fun onAddressClicked() {
        addressPresenter.onAddressClicked()
    }

    override fun onAddAddressClicked() {
        addressPresenter.onAddAddressClicked()
    }

    override fun onPromoVisible(position: Int, count: Int) {
        promoPresenter.onPromoVisible(position, count)
    }

    override fun closePromoInput() {
        promoPresenter.closePromoInput()
    }

    override fun onAddressSelected(position: Int) {
        addressPresenter.onAddressSelected(position)
    }

    override fun onInstructionsChanged(instructions: String) {
        addressPresenter.onInstructionsChanged(instructions)
    }

    override fun onPromoInputClicked() {
        promoPresenter.onPromoInputClicked()
    }

    override fun onPromoClicked(position: Int, count: Int) {
        promoPresenter.onPromoClicked(position, count)
    }

    override fun onInstructionsClicked() {
        addressPresenter.onInstructionsClicked()
    }

    override fun onRemoveDishClicked(dishItem: CartItem.Dish) {
        dishPresenter.onRemoveDishClicked(dishItem)
    }

    override fun applyPromoCode(promo: String) {
        promoPresenter.applyPromoCode(promo)
    }

    override fun onPromoRemoved(position: Int) {
        promoPresenter.onPromoRemoved(position)
    }

    override fun onDishQuantityChanged(position: Int, quantity: Int) {
        dishPresenter.onDishQuantityChanged(position, quantity)
    }

    override fun placeOrder() {
        proceedPresenter.placeOrder()
    }

    override fun onDonationsInfoClicked() {
        donationsPresenter.onDonationsInfoClicked()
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

    override fun onLocationSelected(locationItem: LocationItem) {
        addressPresenter.onLocationSelected(locationItem)
    }

    override fun fixAddressError(errorType: Int) {
        addressPresenter.fixAddressError(errorType)
    }

    override fun onPaymentResult(requestCode: Int, resultCode: Int) {
        payPresenter.onPaymentResult(requestCode, resultCode)
    }

    override fun onDeliveryOptionsClicked() {
        addressPresenter.onDeliveryOptionsClicked()
    }

    private inner class PresenterViewProxy(private val origin: CartHost) : BasketView,
        PromoScreen, DonationsBasketView, AddressView, PayView, ProceedView, CartHost by origin {

        override fun showItems(dishes: List<CartItem.Dish>) {
            dishItems = dishes
        }

        override fun getView() = ErrorViewProxy(origin.getView())

        override fun showItem(pay: PayPlacementItem) {
            paymentItem = pay
            // Choosing cash turns no-contact delivery on, and any other payment source turns it
            // off.
            val isNonPayOnline = orderFoodRepository.getSelectedPayment() == PaymentSource.CashPayment
            addressPresenter.setNoContactDelivery(isNonPayOnline)
        }

        override fun showPromoError(msg: String) {
            getView().showError(msg)
        }

        override fun showPaymentUnavailable() {
            this@MiroRexPresenter.getView()?.showPaymentUnavailable()
        }

        override fun onCtaChanged(cta: CtaPlacementItem) {
            ctaItem = cta
        }

        override fun onAddressChanged(address: CartItem.Address2) {
            // The proceed state is refreshed because it depends on the address.
            addressItem = address
            proceedPresenter.refresh()
        }

        override fun onDonationsChanged(donations: CartItem.Donations) {
            donationsItem = donations
        }

        override fun onPromoChanged(promo: CartItem.Promo) {
            promoItem = promo
        }

        override fun refresh() {
            origin.refresh()
        }

        override fun confirmRemoveDish(item: CartItem.Dish, confirm: () -> Unit) {
            origin.confirmRemoveDish(item, confirm)
        }
    }

    private inner class ErrorViewProxy(private val origin: OrderView) : OrderView {
        /**
         * Loading shown to sub-presenters is drawn in the payment item, not on the host view.
         */
        override fun hideLoading() {
            payPresenter.setLoadingState(PayPlacementItem.LoadingState.idle())
        }

        override fun showLoading() {
            payPresenter.setLoadingState(PayPlacementItem.LoadingState.loading())
        }

        override fun showError(msg: String) {
            // A promo error also marks the promo item as failed and closes the promo input.
            origin.showError(msg)
            promoPresenter.setPromoStatus(CartItem.Promo.PromoStatus.Error(msg))
            promoPresenter.closePromoInput()
        }

        override fun hideProgress() = origin.hideProgress()

        override fun showPromoMessage(message: String) = origin.showPromoMessage(message)

        override fun showEmptyState() = origin.showEmptyState()

        override fun hideEmptyState() = origin.hideEmptyState()

        override fun setOnClick(cb: () -> Unit) {
            origin.setOnClick(cb)
        }

        override fun clearErrors() = origin.clearErrors()

        override fun showTitle(message: String) = origin.showTitle(message)

        override fun scrollToTop() = origin.scrollToTop()

        override fun showComment(restaurantName: String) = origin.showComment(restaurantName)

        override fun showPrice(restaurantName: String) = origin.showPrice(restaurantName)

        override fun showCount(error: String) = origin.showCount(error)

        override fun showSuccess() = origin.showSuccess()

        override fun hideKeyboard() = origin.hideKeyboard()

        override fun showMessage(restaurantName: String) = origin.showMessage(restaurantName)

        override fun showProgress() = origin.showProgress()

        override fun showWarning(message: String) = origin.showWarning(message)

        override fun showError() = origin.showError()
    }

    /**
     * Must stay declared above the observed properties below, because Kotlin runs property
     * initializers in declaration order and each delegate needs this batcher. Every assignment to
     * one of those properties schedules a rebuild of the whole list.
     */
    private val stateDelegates: ListUpdateBatcher = ListUpdateBatcher(dispatchers) {
        getView()?.showDishes(buildItemList())
    }

    /**
     * These defaults stay visible until the matching sub-presenter reports its first item.
     */
    private var dishItems: List<CartItem.Dish> by stateDelegates.observe(emptyList())
    private var promoItem: CartItem.Promo by stateDelegates.observe(
        CartItem.Promo(
            promo = "",
            promoList = emptyList(),
            promoStatus = CartItem.Promo.PromoStatus.EmptyStatus
        )
    )
    private var donationsItem: CartItem.Donations by stateDelegates.observe(CartItem.Donations())
    private var totalItem: CartItem.PriceTotal by stateDelegates.observe(
        CartItem.PriceTotal("", "")
    )
    private var addressItem: CartItem.Address2 by stateDelegates.observe(
        CartItem.Address2("")
    )
    private var paymentItem: PayPlacementItem by stateDelegates.observe(payMapper.mapToItem(PaymentSource.UnknownPayment))
    private var ctaItem: CtaPlacementItem by stateDelegates.observe(CtaPlacementItem())
}
