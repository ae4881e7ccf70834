/*
 * Drives the menu search screen. On attach it reads the basket, restaurant and section values from
 * the view's extras and starts one combined observation of that basket and restaurant. Each
 * emitted pair is pushed to the view through ShowBasketAction, and the restaurant is cached so
 * later clicks can report it to every tracker. Click handlers do nothing until both ids are known,
 * and the observation job is cancelled on detach or when a new one starts.
 */
package com.calvator.now.app.presentation.screens.restaurant.search

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import app.util.coroutines.launchScope
import app.coroutines.DispatcherProvider
import app.menu.MenuItem
import app.menu.Restaurant
import app.analytics.adjust.TrackerGroup
import app.restaurant.repo.RestaurantRepository
import k.h.n.a.c0.f.n.search.SearchPresenter
import k.h.n.a.c0.f.n.search.SearchView
import basket.repository.BasketRepository

class ItemSearchPresenter constructor(
        private val basketRepository: BasketRepository,
        private val restaurantRepository: RestaurantRepository,
        private val trackersManager: TrackerGroup,
        dispatchers: DispatcherProvider
) : AppBasePresenterImpl<SearchView>(dispatchers), SearchPresenter {

    /**
     * Both ids stay null until attach finds extras, and the click handlers and the observation
     * start depend on them being set.
     */
    private var basketId: Int? = null
    private var restaurantId: Int? = null
    private var menuSectionName: String = ""
    private var observeJob: Job? = null
    private var restaurant: Restaurant? = null
    /**
     * Holds the latest search text and stays null until the first change. ShowRestaurantAction
     * reads it when reporting a restaurant.
     */
    var query: String? = null
        private set

    override fun attach(view: SearchView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        trackersManager.forEachTracker { OpenMenuSearchAction(it) }
        view.getExtras()?.let {
            basketId = it.getInt("BASKET_ID")
            restaurantId = it.getInt("RESTAURANT_ID")
            it.getString("SECTION_NAME")?.let { menuSectionName = it }
            basketId?.let { basketId ->
                restaurantId?.let { restaurantId -> observeBasket(basketId, restaurantId) }
            }
        }
    }

    override fun onItemClick(menuItem: MenuItem, position: Int) {
        trackersManager.forEachTracker { it.trackMenuItemClicked(menuItem, position, restaurant, "menu", menuSectionName) }
    }


    override fun onBasketClick() {
        basketId?.let {
            trackersManager.forEachTracker { it.trackRestaurantOpenedFromSearch(restaurant) }
            withView(ScrollToItemAction(it))
        }
    }

    override fun onSearchQueryChanged(query: String) {
        this.query = query
    }

    override fun onViewDetached() {
        observeJob?.cancel()
        super.onViewDetached()
    }

    /**
     * Requires both ids. The restaurant is reported to trackers only once the observation has
     * cached one, but the item dialog opens either way.
     */
    override fun onItemAddClick(item: MenuItem, position: Int) {
        basketId?.let { basketId ->
            restaurantId?.let { restaurantId ->
                restaurant?.let { trackersManager.forEachTracker { tracker -> ShowRestaurantAction(it, this@ItemSearchPresenter)(tracker) } }
                withView(ShowMenuItemAction(item, basketId, restaurantId))
            }
        }
    }

    fun observeBasket(basketId: Int, restaurantId: Int) {
        // Cancelling first keeps a single live observation, so repeated attach calls do not stack
        // collectors.
        observeJob?.cancel()
        observeJob = launchScope(dispatchers.defaultDispatcher) {
            // combine waits for both sources and then emits on each change, and null baskets are
            // dropped. The upstream work runs on the main dispatcher, and after an error the
            // handler only logs, so no further pairs arrive.
            combine(basketRepository.observeBasketItems(basketId).filterNotNull(),
                    restaurantRepository.observeRestaurant(restaurantId)) { basket, restaurant ->
                this@ItemSearchPresenter.restaurant = restaurant
                basket to restaurant
            }
                    .flowOn(dispatchers.mainDispatcher)
                    .catch { ObserveBasketErrorHandler.create(this, it) }
                    .collect {
                        withView(ShowBasketAction(it))
                    }
        }
    }
}
