/*
 * Applies dish add, remove and edit events to the basket held in BasketSummaryStore. Each count
 * change cancels pending updater work and copies the basket with one item's count moved by one. It
 * then hands the new basket to the updater, stores it and redraws the view from the store. Every
 * action reads the store at call time and does nothing when it holds no basket.
 */
package k.h.n.f.m.a.basket

import app.resources.WeakViewModel
import app.orderfood.navigation.OrderFoodRouter
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem
import mirorex.BasketSummaryStore
import mirorex.CartCallbacks
import mirorex.CartItem
import mirorex.Updater

class BasketPresenterImpl(
    private val orderFoodRepository: BasketSummaryStore,
    private val analytics: CartCallbacks,
    private val mapper: BasketMapper,
    private val isDelivery: Boolean,
    private val router: OrderFoodRouter
) :
    WeakViewModel<BasketView>(), BasketPresenter {

  /**
   * Stays null until setUpdater is called; changes are still stored and shown without it.
   */
  private var updater: Updater? = null

  override fun onDishAdded(dishId: Int) {
    withBasket { basket ->
      val itemIndex = basket.items.indexOfFirst { it.id == dishId }
      if (itemIndex >= 0) {
        val item = basket.items[itemIndex]
        updater?.cancel()
        val copy = item.copy(count = item.count + 1)
        analytics.onDishViewed(basket, copy)

        val mutableItems = basket.items.toMutableList()
        mutableItems[itemIndex] = copy
        val updatedBasket = basket.copy(items = mutableItems)
        updater?.updateDish(item.id, updatedBasket)

        orderFoodRepository.basket = updatedBasket
        refresh()
      }
    }
  }

  override fun onDishRemoved(dish: CartItem.Dish) {
    withBasket { basket ->
      val itemIndex = basket.items.indexOfFirst { it.id == dish.id }
      if (itemIndex >= 0) {
        val item = basket.items[itemIndex]
        updater?.cancel()
        // Items marked isMultiple are decremented at once; others change only inside the callback
        // given to confirmRemoveDish.
        if (item.isMultiple) {
          analytics.onDishAdded(basket, item)
          updateQuantity(basket, itemIndex, item)
        } else {
          view?.confirmRemoveDish(dish) {
            analytics.onDishAddedFromList(basket, item)
            updateQuantity(basket, itemIndex, item, true)

            // Reads the store again after the update, so the check sees the decremented basket; if
            // no item has a positive count, router.toggleOption runs for the restaurant.
            withBasket { updatedBasket ->
              if (updatedBasket.isBasketEmpty()) {
                router.toggleOption(updatedBasket.restaurant.id, isDelivery)
              }
            }
          }
        }
      }
    }
  }

  override fun onEditDishClicked(dishId: Int, requestCode: Int) {
    withBasket { basket ->
      basket.items.find { it.id == dishId }?.let { item ->
        router.editBasketItem(basket, item, requestCode)
      }
    }
  }

  override fun refresh() {
    withBasket { basket -> view?.showItems(mapper.mapBasket(basket)) }
  }

  override fun setUpdater(updater: Updater) {
    this.updater = updater
    // Redraws right away so the view shows the current basket once an updater is attached.
    this.refresh()
  }

  private fun updateQuantity(
      basket: Basket,
      itemIndex: Int,
      item: BasketMenuItem,
      remove: Boolean = false
  ) {
    // A count of 1 becomes 0 here, and mapBasket then drops that row from the list.
    val copy = item.copy(count = item.count - 1)
    val mutableItems = basket.items.toMutableList()
    mutableItems[itemIndex] = copy
    val updatedBasket = basket.copy(items = mutableItems)
    updater?.updateDish(item.id, updatedBasket, remove)
    orderFoodRepository.basket = updatedBasket
    refresh()
  }

  private fun Basket.isBasketEmpty() = items.none { it.count > 0 }

  private fun withBasket(exec: (Basket) -> Unit) {
    orderFoodRepository.basket?.let(exec)
  }
}
