/*
 * Holds the promo-code row of the basket and keeps its code, cached suggestions and status in the
 * BasketSummaryStore so that reloads rebuild the same row. User actions (selecting, typing,
 * applying or removing a code) write the code into the store and call refreshPromos. refreshPromos
 * asks the Updater to update the basket. It then gets a pending callback followed by a result
 * callback, and the mapper turns that result into the next CartItem.Promo. Every state change goes
 * through setState, which also pushes it to the view if one is attached. No update request is sent
 * until setUpdater has supplied an Updater, and setUpdater also triggers the first reload.
 */
package app.basket.promo

import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.orderfood.navigation.NavigationRouter
import app.resources.WeakViewModel
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import mirorex.BasketSummaryStore
import mirorex.CartCallbacks
import mirorex.CartItem
import mirorex.Updater
import orderfood.donations.model.PromoCode
import promotions.usecase.GetApplicablePromoCodesUseCase

internal class PromoPresenterDelegate(
  private val userRepository: UserManager,
  private val orderFoodRepository: BasketSummaryStore,
  private val analytics: CartCallbacks,
  private val mapper: PromoDataSource,
  private val applicablePromoCodesUseCase: GetApplicablePromoCodesUseCase,
  private val router: NavigationRouter,
  private val dispatchers: DispatcherProvider,
) : WeakViewModel<PromoScreen>(), PromoPresenter {

  /**
   * Last state handed to the view, seeded from the store's code, suggestions and status at
   * construction.
   */
  private var promo = CartItem.Promo(
      orderFoodRepository.promoCode, mapper.mapToTags(orderFoodRepository.promos), orderFoodRepository.promoStatus)
    private set

  /**
   * Null until setUpdater runs; while it is null, refreshPromos changes only local state and sends
   * no request.
   */
  private var updater: Updater? = null

  override fun onPromoCodeSelected(promo: PromoCode, requestCode: Int) {
    // Logged-out users are routed with requestCode instead of getting a code change.
    if (userRepository.isLoggedIn().not()) {
      router.onSelected(requestCode)
    } else if (promo.code != orderFoodRepository.basket?.promoCode?.code) {
      orderFoodRepository.promoCode = promo.code
      refreshPromos(apply = true)
    }
  }

  override fun setError(error: CartItem.Promo.PromoStatus.Error) {
    setState(this.promo.copy(status = error))
  }

  private fun setState(newState: CartItem.Promo) {
    promo = newState
    // The state is kept even when no view is attached, because view may be null.
    view?.showPromo(promo)
  }

  private fun refreshPromos(apply: Boolean) {
    if (!userRepository.isLoggedIn()) {
      return
    }
    val message = orderFoodRepository.promoCode
    // Suggestions show only while no code is entered: with "SAVE10" typed, promos is empty and the
    // row shows no tags.
    val promos = if (message.isEmpty()) orderFoodRepository.promos else emptyList()

    // With no code, the row resets at once to the cached suggestions and stored status; with a
    // code, the pending callback sets the row instead.
    if (message.isEmpty()) {
      setState(this.promo.copy(promo = message, applicablePromoCodes = mapper.mapToTags(promos),
          status = orderFoodRepository.promoStatus))
    }

    // The first callback marks the code as pending (the row's spinner); the second gets the basket
    // Result and maps it into the final state.
    updater?.updateAdditional(message, orderFoodRepository.getSelectedPayment(), orderFoodRepository.basket?.csr?.csr?.id, {
      orderFoodRepository.promoStatus = CartItem.Promo.PromoStatus.PendingStatus
      setState(CartItem.Promo(message, mapper.mapToTags(promos), CartItem.Promo.PromoStatus.PendingStatus))
    }, {
      // The promo id is null when the update failed, and analytics fires only when a basket
      // exists.
      val promoCode = it.getOrNull()?.promoCode?.id
      orderFoodRepository.basket?.apply { analytics.onPromoCodeChanged(this, promoCode, message, it.isSuccess) }
      val status = mapper.createItem(message, promos, it)
      // The mapped status is written back to the store so that a later reload shows the same
      // status.
      orderFoodRepository.promoStatus = status.status
      setState(status)
    }, apply)
  }

  override fun onSuggestedPromoClicked(position: Int, requestCode: Int) {
    // position indexes the cached promos and must be in range; requestCode is passed on.
    onPromoCodeSelected(orderFoodRepository.promos[position], requestCode)
  }

  override fun onRemovePromoClicked() {
    // Clearing the code and setting Empty first means a reload before the result arrives shows an
    // empty row.
    orderFoodRepository.promoCode = ""
    orderFoodRepository.promoStatus = CartItem.Promo.PromoStatus.EmptyStatus
    refreshPromos(true)
  }

  override fun onApplyPromoClicked() {
    refreshPromos(apply = true)
  }

  override fun onSuggestedPromoInfoClicked(position: Int, requestCode: Int) {
    router.showPromoCodeDetails(orderFoodRepository.promos[position], requestCode)
  }

  override fun onPromoCodeChanged(promo: String) {
    // Typing updates without applying; unchanged text is ignored, so repeated change events send
    // no extra request.
    if (userRepository.isLoggedIn() && promo != orderFoodRepository.promoCode) {
      orderFoodRepository.promoCode = promo
      refreshPromos(apply = false)
    }
  }

  /**
   * The basket's own code wins over typed text and shows as applied.
   */
  override fun reload() {
    launchScope(dispatchers.defaultDispatcher) {
      orderFoodRepository.promoCode = orderFoodRepository.basket?.promoCode?.code ?: orderFoodRepository.promoCode
      if (orderFoodRepository.basket?.promoCode?.code.isNullOrEmpty().not()) {
        orderFoodRepository.promoStatus = CartItem.Promo.PromoStatus.AppliedStatus
      }
      // A stored code hides suggestions, and a non-empty cache is reused; otherwise the codes
      // applicable to the basket id are fetched on the main dispatcher.
      val promos = when {
        orderFoodRepository.promoCode.isNotEmpty() -> emptyList()
        orderFoodRepository.promos.isNotEmpty() -> orderFoodRepository.promos
        else -> {
          runScope(dispatchers.mainDispatcher) {
            applicablePromoCodesUseCase.getApplicablePromoCodes(orderFoodRepository.basket?.id)
          }
        }
      }

      // Caching the fetched list means later reloads skip the fetch while the list is non-empty.
      orderFoodRepository.promos = promos
      setState(promo.copy(
          promo = orderFoodRepository.promoCode,
          applicablePromoCodes = mapper.mapToTags(promos),
          status = orderFoodRepository.promoStatus))
    }
  }

  override fun onPromoInputFocused(requestCode: Int) {
    if (!userRepository.isLoggedIn()) {
      router.onSelected(requestCode)
    }
  }

  override fun setUpdater(updater: Updater) {
    this.updater = updater
    // Reloading here pushes the first full state once an Updater can serve refreshes.
    reload()
  }

}
