/*
 * Drives a restaurant menu screen. It loads the restaurant, or rebuilds it from a past order,
 * keeps the restaurant's basket in sync and sends user actions to trackers and navigation. attach
 * reads the screen extras and sets the restaurant id, which starts a basket observer. It then
 * loads restaurant or reorder data and starts a second observer for basket ids. Each basket
 * emission stores the basket, shows it, may open a requested menu item and drains queued actions.
 * Both observer jobs are cancelled when the view detaches.
 */
package com.calvator.now.app.presentation.screens.restaurant

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import java.util.LinkedList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import app.ui.strings.CacheRepository
import app.analytics.adjust.TrackerGroup
import app.domain.favorites.CatalogPresenter
import app.basket.usecase.AddItemToBasketUseCase
import app.basket.usecase.BasketItemDeletion
import app.basket.usecase.BasketStatusUseCase
import app.basket.usecase.GetBasketByRestaurantUseCase
import app.wellaro.DismissInfoMessage
import app.restaurant.favorite.RestaurantFetcher
import app.restaurant.favorite.ToggleFavoriteUseCase
import lib.food.app.main.helpers.menu.menuItemById
import app.deeplink.NavigationTarget
import app.home.search.RestaurantTransitionData
import app.home.search.RestaurantMenuView
import app.home.search.RestaurantTransitionPresenter
import basket.builder.BasketStateFactory
import app.basket.model.isOptionSelectionValid
import orderfood.donations.model.Basket
import basket.repository.BasketRepository
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import api.model.ServiceProvider
import app.menu.MenuGroup
import app.menu.MenuItem
import app.menu.Message
import app.menu.Restaurant
import app.format.money.isDefined
import app.order.tracking.toOptionIdsOrNull
import app.format.money.undefinedIntValue

class RestaurantPresenter(
    private val getRestaurantUseCase: RestaurantFetcher,
    private val toggleFavoriteInteractor: ToggleFavoriteUseCase,
    private val fetchBasketByRestaurantIdUseCase: GetBasketByRestaurantUseCase,
    private val basketRepository: BasketRepository,
    internal val reorderBasketUseCase: BasketStatusUseCase,
    internal val deleteItemFromBasketInteractor: BasketItemDeletion,
    private val favoritesRepository: CatalogPresenter,
    private val saveWellaRoMessageInteractor: DismissInfoMessage,
    internal val addItemToBasketUseCase: AddItemToBasketUseCase,
    private val trackersManager: TrackerGroup,
    private val legacyStringRes: CacheRepository,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<RestaurantMenuView>(dispatchers),
    RestaurantTransitionPresenter {

    /**
     * Null until loadRestaurant succeeds; the click handlers that need it return early or pass
     * null to trackers while it is unset.
     */
    private var restaurant: Restaurant? = null

    /**
     * Used with menuItemIds by filterMenuItems; both must be present for the extra search group to
     * be added.
     */
    private var search: String? = null

    private var menuItemIds: ArrayList<Int>? = null

    /**
     * Filled from extras with the undefined-int default, so after attach it holds either an id or
     * that sentinel.
     */
    private var menuItemId: Int? = null

    private var menuCategoryId: Int? = null

    /**
     * Overwritten by every basket emission and by processReorder; null means there is no basket to
     * navigate to or delete from.
     */
    private var basketId: Int? = null

    private var basket: Basket? = null

    /**
     * Changed only through setRestaurantId, so each change restarts the basket observer for the
     * new id.
     */
    private var restaurantId: Int = Int.undefinedIntValue()

    private var orderId: Int = Int.undefinedIntValue()

    /**
     * Sent as request params when fetching the restaurant; a brand_id key in it stops
     * openMenuItemIfRequested from opening an item.
     */
    private var queryMap: Map<String, String>? = null

    /**
     * Drained from the head by runPendingActions after each basket emission, so actions run in the
     * order they were queued.
     */
    private val deferredActions = LinkedList<() -> Any>()

    private var basketByRestaurantIdJob: Job? = null

    private var observeJob: Job? = null

    private val basketStateFactory: BasketStateFactory = BasketStateFactory()

    /**
     * Set from the SECTION_NAME extra when present; passed to trackers and to search navigation.
     */
    override var sectionName: String = ""

    /**
     * These fields are filled from extras in observeLifecycle and returned as-is by
     * getTransitionData.
     */
    private var restaurantImageUrl: String = ""
    private var etaRange: String = ""
    private var etaUnit: String = ""
    private var restaurantName: String = ""
    private var rating: String = ""
    private var dollars: String = ""
    private var minOrder: String = ""
    private var currency: String = ""
    private var cuisine: String = ""
    private var fee: String = ""
    private var currencyLeftAligned: Boolean = false
    private var nonTrackingDelivery: Boolean = false

    /**
     * Needs both a basket id and a basket, otherwise nothing is tracked or deleted. Tracking lists
     * the menu options of the basket item at index, or an empty list when there is no such item.
     * The deletion result is not read here.
     */
    override fun onDeleteItemClicked(index: Int, menuItem: MenuItem) {
        val localBasketId = basketId ?: return
        val basket = basket ?: return
        if (menuItem == null) return

        val basketItem = basket.findItem(index)
        val list = basketItem?.options?.mapNotNull { it.menuOption } ?: emptyList()

        trackersManager.forEachTracker {
            it.trackDishAddedFromList(
                "menu", menuItem, "", restaurant, 0, list
            )
        }
        //pass index of selected dish.
        launchScope(dispatchers.defaultDispatcher) {
            deleteItemFromBasketInteractor.run(BasketItemDeletion.Input(localBasketId, index, menuItem.id))
        }
    }

    /**
     * updateLiked runs before loadBasket starts its own coroutine.
     */
    override fun reloadUserData() {
        launchScope(dispatchers.defaultDispatcher) {
            updateLiked()
            loadBasket()
        }
    }

    /**
     * selectTab does nothing while basketId is null, so only the tracking happens in that case.
     */
    override fun onBasketClick() {
        trackersManager.forEachTracker {
            it.trackRestaurantOpenedFromSearch(restaurant)
        }
        selectTab()
    }

    override fun onSearchClick() {
        // Converts the undefined sentinel to null so that one null check covers both ids.
        val id = if (restaurantId == Int.undefinedIntValue()) {
            null
        } else {
            restaurantId
        }
        val basketId = basketId

        if (id != null && basketId != null) {
            // Falls back to the name from the extras when the restaurant has not loaded yet.
            val name = restaurant?.nameLocalized ?: restaurantName
            withView {
                it.navigateToSection(
                    NavigationTarget.LaunchableTarget.RestaurantTarget.Search(
                        restaurantId = id,
                        restaurantName = name,
                        basketId = basketId,
                        sectionName = sectionName,
                        requestCode = null
                    )
                )
            }
        }
    }

    override fun onAddItemClicked(menuItem: MenuItem) {
        val basket = basket ?: return

        // Adding happens only when the built state passes option validation; otherwise the click
        // has no effect.
        val input = basketStateFactory.create(-1, false, basket, menuItem)
        if (input.isOptionSelectionValid()) {
            launchScope(dispatchers.mainDispatcher) {
                addItemToBasketUseCase.run(input.basketId, input.restaurant.id, menuItem.id, input.itemCount, input.selectedOptions.values.toOptionIdsOrNull(), input.comment)
            }
        }
    }

    override fun onItemShown(menuItem: MenuItem, index: Int) {
        trackersManager.forEachTracker {
            it.trackMenuItemViewed(menuItem, index, restaurant, "menu", sectionName)
        }
    }

    /**
     * Tracks twice, then opens the item detail.
     */
    override fun selectItem(menuItem: MenuItem, index: Int) {
        trackersManager.forEachTracker {
            // The section is the name of the first menu group that contains the item. It is null
            // when no group matches or the restaurant is not loaded.
            val section: String? = restaurant?.menu?.groups?.firstOrNull { category ->
                category.items.contains(menuItem)
            }?.name

            it.trackMenuItemAdded(
                menuItem = menuItem,
                restaurantName = section,
                restaurant = restaurant
            )
        }


        trackersManager.forEachTracker {
            it.trackMenuItemDetail(
                menuItem,
                index,
                restaurant,
                menuItem.item,
                "menu"
            )
        }

        showMenuItem(menuItem, index)
    }

    /**
     * An empty string from the extras becomes null.
     */
    override fun getRestaurantImageUrl() =
        if (restaurantImageUrl.isEmpty()) null else restaurantImageUrl


    override fun getTransitionData(): RestaurantTransitionData {
        return RestaurantTransitionData(
            etaRange,
            etaUnit,
            restaurantName,
            rating,
            dollars,
            minOrder,
            currency,
            cuisine,
            currencyLeftAligned,
            fee,
            nonTrackingDelivery
        )
    }

    /**
     * Order matters here. queryMap is read before setRestaurantId, and setRestaurantId starts the
     * basket observer. A defined restaurant id wins over an order id: with RESTAURANT_ID 12 and
     * ORDER_ID 5, only loadData runs. With only ORDER_ID 5, the reorder path runs. observe then
     * restarts the basket observer and adds the basket-id observer.
     */
    override fun attach(view: RestaurantMenuView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        trackersManager.forEachTracker { it.trackOpenMenuTab() }
        view.getExtras()?.apply {
            @Suppress("UNCHECKED_CAST")
            (getSerializable("queryMap") as? HashMap<String, String>)?.let {
                queryMap = it.toMap(LinkedHashMap())
            }
            setRestaurantId(getInt("RESTAURANT_ID", Int.undefinedIntValue()))
            orderId = getInt("ORDER_ID", Int.undefinedIntValue())
            search = getString("SEARCH")
            menuItemIds = getIntegerArrayList("MENU_ITEM_IDS")
            menuItemId = getInt("MENU_ITEM_ID", Int.undefinedIntValue())
            menuCategoryId = getInt("MENU_CATEGORY_ID", Int.undefinedIntValue())
            when {
                restaurantId.isDefined() -> loadData()
                orderId.isDefined() -> loadReorderData(orderId)
            }
            observe()
        }
    }

    /**
     * A missing key yields an empty string through the default, except for the two lookups that
     * have no default.
     */
    override fun observeLifecycle(view: RestaurantMenuView, lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(view, lifecycleOwner)
        view.getExtras()?.apply {
            restaurantImageUrl = getString("RESTAURANT_IMAGE_URL", "")
            etaRange = getString("RESTAURANT_ETA_RANGE", "")
            etaUnit = getString("RESTAURANT_ETA_UNIT", "")
            restaurantName = getString("RESTAURANT_NAME", "")
            rating = getString("RESTAURANT_RATING", "")
            dollars = getString("RESTAURANT_DOLLAR", "")
            minOrder = getString("RESTAURANT_MIN_ORDER", "")
            currency = getString("RESTAURANT_CURRENCY", "")
            cuisine = getString("RESTAURANT_CUISINE", "")
            // True only when the value is exactly "left"; a missing value gives false.
            currencyLeftAligned = getString("RESTAURANT_CURRENCY_LEFT_ALIGNED") == "left"
            fee = getString("RESTAURANT_FEE", "")
            // The delivery type string maps to a ServiceProvider, and the flag is the negation of
            // its isTrackable.
            nonTrackingDelivery = getString("RESTAURANT_DELIVERY_TYPE", "")
                .let { serviceProvider -> ServiceProvider.fromValue(serviceProvider) }
                .isTrackable
                .not()
            // A missing SECTION_NAME keeps the current sectionName.
            getString("SECTION_NAME")?.let { sectionNameValue ->
                sectionName = sectionNameValue
            }
        }
    }

    /**
     * The use case runs on the main dispatcher from a background coroutine; the menu refreshes
     * only on Success, and any other result is ignored.
     */
    override fun closedInfoMessage(message: Message) {
        launchScope(dispatchers.defaultDispatcher) {
            val result = runScope(dispatchers.mainDispatcher) {
                saveWellaRoMessageInteractor.run(DismissInfoMessage.Input(message))
            }
            when (result) {
                is DismissInfoMessage.Output.Success -> withView {
                    it.refreshMenu()
                }
                else -> {
                }
            }
        }
    }

    /**
     * A guest rejection opens a prompt. Every other result, failure included, re-reads the liked
     * state from the favorites repository.
     */
    override fun toggleLike() {
        val restaurant = restaurant ?: return
        launchScope(dispatchers.defaultDispatcher) {
            val result = runScope(dispatchers.mainDispatcher) {
                toggleFavoriteInteractor.run(ToggleFavoriteUseCase.Input(restaurant))
            }
            when (result) {
                is ToggleFavoriteUseCase.ToggleFavoriteResult.ToggleFavoriteGuestRejected -> withView {
                    it.navigateToSection(NavigationTarget.LaunchableTarget.IdPairTarget.IdPairScreen.LegacyStringPrompt(legacyStringRes, 653))
                }
                else -> updateLiked()
            }
        }
    }

    /**
     * loadRestaurant suspends until its fetch completes, so liked state and basket loading start
     * only after the restaurant id may have been corrected from the fetched restaurant.
     */
    private fun loadData() {
        launchScope(dispatchers.defaultDispatcher) {
            loadRestaurant()
            updateLiked()
            loadBasket()
        }
    }

    /**
     * Reads the favorite state for the current restaurantId, which may still be the undefined
     * sentinel on the reorder path.
     */
    private fun updateLiked() {
        withView { it.showLiked(favoritesRepository.isFavorite(restaurantId)) }
    }

    private fun loadBasket() {
        launchScope(dispatchers.mainDispatcher) {
            fetchBasketByRestaurantIdUseCase.findByRestaurant(restaurantId)
        }
    }

    /**
     * Only a successful status check continues; a failure ends here with nothing shown.
     */
    private fun loadReorderData(orderId: Int) {
        launchScope(dispatchers.defaultDispatcher) {
            reorderBasketUseCase.checkStatus(orderId).onSuccess { processReorder(it) }
        }
    }

    /**
     * On success the restaurant is stored before setRestaurantId, which restarts observation if
     * the fetched id differs from the requested one. When menuCategoryId is defined, the view also
     * receives it and the early return skips the plain call.
     */
    suspend fun loadRestaurant() {
        val result = runScope(dispatchers.mainDispatcher) {
            getRestaurantUseCase.fetchRestaurant(restaurantId, params = queryMap)
        }

        if (result.isSuccess) {
            val restaurant = result.getOrThrow()
            trackersManager.forEachTracker { it.trackRestaurantLoaded(restaurant) }
            this.restaurant = restaurant
            setRestaurantId(restaurant.id)
            menuCategoryId?.takeIf { it.isDefined() }?.let { categoryId ->
                withView { it.onRestaurantLoaded(filterMenuItems(restaurant), categoryId) }
                return
            }
            withView { it.onRestaurantLoaded(filterMenuItems(restaurant)) }
        } else {
            withView { it.showLoadingError("Failed Loading Restaurant") }
        }
    }

    /**
     * The basket and restaurant id are taken from the order before the restaurant loads. No
     * navigation or message follows if the restaurant is missing after loading or is closed. Full
     * and any unlisted status both open the basket.
     */
    suspend fun processReorder(it: BasketStatusUseCase.BasketStatus) {
        basketId = it.basket.id
        basket = it.basket
        setRestaurantId(it.basket.restaurant.id)
        loadRestaurant()
        val restaurant = restaurant
        if (restaurant != null && !restaurant.hasClosedStatus) {
            when (it) {
                is BasketStatusUseCase.BasketStatus.Full -> selectTab()
                is BasketStatusUseCase.BasketStatus.AllItemsMissing -> withView { view -> view.showAllItemsUnavailable() }
                is BasketStatusUseCase.BasketStatus.SingleItemMissing -> withView { view -> view.showItemUnavailable(it.missingItemName) }
                else -> selectTab()
            }
        }
    }

    private fun selectTab() {
        // Returns silently when no basket is known yet.
        val basketId = basketId ?: return
        withView { it.navigateToSection(NavigationTarget.LaunchableTarget.RestaurantTarget.Basket(basketId)) }
    }

    /**
     * For example, setting 12 while the id is already 12 does nothing. Setting 15 stores it and
     * restarts observation for 15.
     */
    private fun setRestaurantId(id: Int) {
        if (restaurantId != id) {
            restaurantId = id
            observeBasketByRestaurantId()
        }
    }

    private fun showMenuItem(menuItem: MenuItem, index: Int) {
        withView { it.showMenuItem(menuItem, index) }
    }

    /**
     * Called on every basket emission, so while menuItemId matches an item and there is no
     * brand_id key, the item is shown again each time, always at index 0.
     */
    private fun openMenuItemIfRequested() {
        val queryMap = queryMap
        if (queryMap != null && queryMap.containsKey(KEY_BRAND_ID)) return
        val menuItemId = menuItemId ?: return
        val restaurant = restaurant ?: return
        menuItemById(restaurant, menuItemId)?.let { showMenuItem(it, 0) }
    }

    /**
     * Example: menuItemIds [7, 3], with groups A holding items 3 and 5 and B holding 7. Collection
     * gives [3, 7], and reordering by menuItemIds gives [7, 3]. These go into a new group with id
     * -1, named by the search text and titled with it in quotes, placed before the original
     * groups. If no ids match, the restaurant is returned unchanged.
     */
    internal fun filterMenuItems(restaurant: Restaurant): Restaurant {
        val search = search ?: return restaurant
        val menuItemIds = menuItemIds ?: return restaurant
        val menu = restaurant.menu ?: return restaurant

        var items = emptyList<MenuItem>()

        menu.groups.forEach { group ->
            items = items + group.items.filter { it.id in menuItemIds }
        }

        if (items.isEmpty()) return restaurant

        // Restores the order of menuItemIds and drops ids with no matching item; an id listed
        // twice appears twice.
        items = menuItemIds.mapNotNull { id -> items.find { it.id == id } }

        val menuGroup = MenuGroup(-1, search, "'$search'", items)

        return restaurant.copy(menu = menu.copy(groups = listOf(menuGroup) + menu.groups))
    }

    private fun runPendingActions() {
        while (!deferredActions.isEmpty()) {
            // Pops and invokes each action; an action queued while draining also runs in this
            // loop.
            deferredActions.pop()()
        }
    }

    /**
     * Cancels the jobs before the base class detaches so their collectors stop pushing to the
     * view.
     */
    override fun onViewDetached() {
        basketByRestaurantIdJob?.cancel()
        observeJob?.cancel()
        super.onViewDetached()
    }

    private fun observe() {
        observeBasketByRestaurantId()

        // Basket-id updates reach the view only when the set changes. The upstream flow runs on
        // the main dispatcher, and the empty catch ends collection silently on an error.
        observeJob = launchScope(dispatchers.defaultDispatcher) {
            basketRepository.observeBasketIds()
                .distinctUntilChanged()
                .flowOn(dispatchers.mainDispatcher)
                .catch { }
                .collect { ids ->
                    withView { it.showLoadingItems(ids) }
                }
        }
    }

    private fun observeBasketByRestaurantId() {
        // The previous observer is cancelled first, so only the current restaurantId's basket
        // feeds the state.
        basketByRestaurantIdJob?.cancel()
        basketByRestaurantIdJob = launchScope(dispatchers.defaultDispatcher) {
            basketRepository.observeBasket(restaurantId)
                .distinctUntilChanged()
                .flowOn(dispatchers.mainDispatcher)
                .catch { }
                .collect { currentBasket ->
                    basketId = currentBasket?.id
                    // The basket is stored before the view update and the follow-up steps, so
                    // openMenuItemIfRequested and the queued actions see the new basket.
                    basket = currentBasket
                    withView { it.showBasket(currentBasket) }
                    openMenuItemIfRequested()
                    runPendingActions()
                }
        }
    }

    companion object {
        /**
         * Query key that, when present in queryMap, disables automatic opening of a requested menu
         * item.
         */
        private const val KEY_BRAND_ID = "brand_id"
    }
}
