/*
 * Drives a dish customization screen. It loads and observes the basket and the restaurant for one
 * menu item and turns them into an editable state. The view can then change quantity, options and
 * comment before the item is added, or before an existing basket entry is updated. loadItem must
 * run first: it stores the ids and starts observe, whose collector resets both committedItem and
 * currentItem on every emission. User actions replace currentItem with a copy and call renderItem,
 * which builds a summary against committedItem on the main dispatcher. addToBasket checks the
 * selection, runs the add or update use case and maps API errors to view messages.
 */
package com.calvator.now.app.presentation.screens.restaurant.addtobasket

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.analytics.adjust.TrackerGroup
import app.restaurant.repo.RestaurantRepository
import app.basket.usecase.AddItemToBasketUseCase
import app.basket.usecase.UpdateBasketItemUseCase
import app.restaurant.favorite.RestaurantFetcher
import addtobasket.AddToBasketPresenterContract
import addtobasket.AddToBasketView
import addtobasket.OptionGroupSelector
import basket.builder.BasketStateFactory
import basket.builder.BasketSummaryBuilder
import app.basket.model.AddToBasketState
import app.basket.model.isOptionSelectionValid
import lib.food.app.main.helpers.menu.menuItemById
import app.order.tracking.toOptionIdsOrNull
import app.order.tracking.toOptionsList
import app.cache.inject.AuthRepository
import app.storage.PrefsStore
import orderfood.donations.model.Basket
import basket.repository.BasketRepository
import promotions.usecase.GetBasketUseCase
import api.model.ApiErrorCode
import api.model.ServerError as ApiException
import api.model.Option
import app.menu.MenuItem
import app.coroutines.DispatcherProvider
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import app.util.coroutines.runScope as withDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

/**
 * Presenter impl for add to basket.
 */
class AddToBasketPresenter(
    private val basketRepository: BasketRepository,
    private val getBasketByIdUseCase: GetBasketUseCase,
    private val restaurantRepository: RestaurantRepository,
    private val getRestaurantUseCase: RestaurantFetcher,
    private val addItemToBasketUseCase: AddItemToBasketUseCase,
    private val updateItemFromBasketUseCase: UpdateBasketItemUseCase,
    private val trackersManager: TrackerGroup,
    private val prefManager: PrefsStore,
    configRepository: AuthRepository,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<AddToBasketView>(dispatchers), AddToBasketPresenterContract {

    override fun isTooltipVisible(): Boolean {
        // Returns true until hideTooltip stores the hidden flag, which includes the first run when
        // nothing is stored.
        return !prefManager.getBoolean(TOOLTIP_HIDDEN_KEY, false)
    }

    /**
     * Builds the editable state from a basket and a menu item on each observed emission.
     */
    private val itemMapper = BasketStateFactory()
    /**
     * Builds the view summary from the edited state and the committed state; every call goes
     * through the main dispatcher.
     */
    private val basketItemValidator = BasketSummaryBuilder(configRepository)
    private val optionSelector = OptionGroupSelector()

    /**
     * State last produced by the observed basket and restaurant, kept so summaries can compare
     * edits against it.
     */
    private var committedItem: AddToBasketState? = null

    /**
     * Edited copy of the state. It is null until the first emission, so until then the count and
     * option actions do nothing and addToBasket shows an invalid selection.
     */
    private var currentItem: AddToBasketState? = null

    /**
     * Kept so a new observe call or a detach can cancel the previous collector, leaving one writer
     * of the state.
     */
    private var observeJob: Job? = null

    private  var menuItemId : Int = 0
    /**
     * -1 marks a new item. Any other value sets isEditingItem and is sent as the basket item id on
     * update.
     */
    private  var basketItemIndex: Int = -1
    private  var basketId: Int ? = null
    private var restaurantId: Int ? = null
    private var isEditingItem: Boolean = false

    override fun increaseCount() {
        // The tracker gets the new count, so a count of 2 is reported as 3.
        currentItem?.also { currentItem ->

            val updatedItem = currentItem.copy(itemCount = currentItem.itemCount + 1)
            trackersManager.forEachTracker {
                trackDishAddedToBasket(
                    screenName = CUSTOMIZE_SCREEN_NAME,
                    menuItem = updatedItem.menuItem,
                    category = "",
                    restaurant = updatedItem.restaurant,
                    count = updatedItem.itemCount,
                    customizationOptions = updatedItem.selectedOptions.values.toOptionsList()
                )
            }

            this.currentItem = updatedItem
            renderItem()
        }
    }

    override fun selectOption(groupId: Int, option: Option) {
        launchScope(dispatchers.defaultDispatcher) {
            // The computation is awaited before the assignment, so renderItem sees the new
            // selection; a null state stays null.
            currentItem = currentItem?.let { currentItem ->
                asyncCompute { computeUpdatedItem(currentItem, groupId, option) }.await()
            } ?: currentItem
            renderItem()
        }
    }

    override fun addToBasket() {
        // With no loaded state, the view is told the selection is invalid.
        currentItem?.also { currentItem ->
            when {
                // An active flag of null counts as unavailable, the same as false.
                currentItem.menuItem.active != true -> withView { it.showDishUnavailable(currentItem.menuItem) }

                currentItem.isOptionSelectionValid() -> {
                    launchScope(dispatchers.defaultDispatcher) {
                        view?.setLoading(true)
                        // isUpdate chooses between updating the existing entry and adding a new
                        // one; the use case runs on the main dispatcher and is awaited.
                        val result = asyncScope(dispatchers.mainDispatcher) {
                            when (currentItem.isUpdate) {
                                false -> addItemToBasket(currentItem)
                                else -> updateItemInBasket(currentItem)
                            }
                        }.await()

                        // Only success dismisses the screen. On failure only an ApiException is
                        // shown to the user, but loading is cleared either way.
                        when {
                            result.isSuccess -> withView { it.dismiss() }
                        }

                        when (val error = result.exceptionOrNull()) {
                            is ApiException -> showItemError(error, currentItem.menuItem)
                        }

                        view?.setLoading(false)
                    }
                }

                else -> {
                    // Point the user to the first group that still needs a selection.
                    val nextGroup = currentItem.menuItem.groups?.let { groups ->
                        optionSelector.findFirstUnsatisfiedGroup(groups, currentItem.selectedOptions)
                    }
                    // The animation plays only when some group still needs a selection; otherwise
                    // both hints end up cleared or false.
                    this.currentItem = currentItem.copy(playAnimation = nextGroup != null, nextGroup = nextGroup)
                    renderItem()
                }
            }
        } ?: withView { it.showInvalidSelection() }
    }

    override fun confirmUnavailable() {
        trackersManager.forEachTracker { trackRestaurantFavourited(CUSTOMIZE_SCREEN_NAME) }
    }

    override fun hideTooltip() {
        prefManager.putBoolean(TOOLTIP_HIDDEN_KEY, true)
    }

    /**
     * Reports the dish to the trackers, then asks the use case to add it to the state's basket
     * with the chosen quantity, options and comment.
     */
    suspend fun addItemToBasket(addToBasketItem: AddToBasketState): Result<Basket> {
        trackersManager.forEachTracker {
            trackCustomizationOpened(
                menuItem =  addToBasketItem.menuItem,
                restaurant =  addToBasketItem.restaurant,
                count =  addToBasketItem.itemCount,
                option =  addToBasketItem.selectedOptions.values.toOptionsList()
            )
        }
        return addItemToBasketUseCase.run(
            basketId = addToBasketItem.basketId,
            restaurantId = addToBasketItem.restaurant.id,
            menuItemId = addToBasketItem.menuItem.id,
            quantity = addToBasketItem.itemCount,
            optionIds = addToBasketItem.selectedOptions.values.toOptionIdsOrNull(),
            comment = addToBasketItem.comment
        )
    }

    /**
     * The basket item id comes from the index stored by loadItem, not from the state.
     */
    suspend fun updateItemInBasket(basketItem: AddToBasketState): Result<Basket> {
        return updateItemFromBasketUseCase.run(
            basketId = basketItem.basketId,
            basketItemId = basketItemIndex,
            quantity = basketItem.itemCount,
            optionIds = basketItem.selectedOptions.values.toOptionIdsOrNull(),
            comment = basketItem.comment,
            menuItemId = basketItem.menuItem.id
        )
    }

    /**
     * Compute the [AddToBasketState] with updated [option] under the [groupId].
     *
     * This is helper function for [selectOption].
     */
    private fun computeUpdatedItem(
        currentAddToBasketItem: AddToBasketState,
        groupId: Int,
        option: Option
    ): AddToBasketState = currentAddToBasketItem.menuItem.groups?.let { selectedGroup ->
        val updatedSelectedOption = currentAddToBasketItem.selectedOptions.toMutableMap()
        // Set only when the changed group is the last one in the list; otherwise the next group is
        // looked up.
        var lastGroupCompleted = false

        for ((index, group) in selectedGroup.withIndex()) {
            // Only the group with the matching id is changed, and the loop stops after it. If no
            // id matches, the map stays as it was.
            if (group.id != groupId) continue

            // Handle selection of the option base on single or multiple choice.
            when (group.isSingleChoice) {
                // A single choice group replaces any earlier option with just this one.
                true -> updatedSelectedOption[groupId] = setOf(option)

                else -> updatedSelectedOption[groupId]?.toMutableSet()?.let { selectedOpts ->
                    if (!selectedOpts.remove(option)) {
                        // Reached only when the option was not already selected, so a repeat tap
                        // deselects it: with {A,B}, tapping B gives {A} and tapping C gives
                        // {A,B,C}. A group with no entry yet starts with just this option.
                        selectedOpts.add(option)
                    }
                    updatedSelectedOption[groupId] = selectedOpts
                } ?: run { updatedSelectedOption[groupId] = setOf(option) }
            }

            // The last group is complete when it is single choice, its limit is reached
            // or all of its options are selected.
            if (index == selectedGroup.size - 1) {
                val selectedCount = updatedSelectedOption[group.id]?.size
                // A max of 0 skips the limit check, and a missing count becomes -1, which never
                // matches a positive max. Example: max 2 with 2 chosen is complete; max 0 with 3
                // options and all 3 chosen is complete through the last clause.
                lastGroupCompleted = group.isSingleChoice ||
                    (group.max != 0 && group.max == (selectedCount ?: -1)) ||
                    (selectedCount != null && group.options.size == selectedCount)
            }
            break
        }

        // A completed last group asks the view to scroll to the end and leaves nextGroup as it
        // was; a menu item without groups gets nextGroup cleared.
        when (lastGroupCompleted) {
            true -> currentAddToBasketItem.copy(
                selectedOptions = updatedSelectedOption,
                scrollToTheEnd = true
            )

            else -> currentAddToBasketItem.copy(
                selectedOptions = updatedSelectedOption,
                nextGroup = optionSelector.findNextGroup(groupId, selectedGroup, updatedSelectedOption)
            )
        }
    } ?: currentAddToBasketItem.copy(nextGroup = null)

    /**
     * Lowers the count but never below 1: 3 becomes 2, and 1 does nothing.
     */
    override fun refresh() {
        currentItem?.also { currentItem ->
            if (currentItem.itemCount > 1) {
                val updatedItem = currentItem.copy(itemCount = currentItem.itemCount - 1)

                trackersManager.forEachTracker {
                    trackDishViewedInBasket(
                        screenName = CUSTOMIZE_SCREEN_NAME,
                        menuItem = updatedItem.menuItem,
                        category = "",
                        restaurant = updatedItem.restaurant,
                        count = updatedItem.itemCount,
                        customizationOptions = updatedItem.selectedOptions.values.toOptionsList()
                    )
                }

                this.currentItem = updatedItem
                renderItem()
            }
        }
    }

    /**
     * Loads the basket and the restaurant if they are missing and observes them.
     */
    override fun loadItem(menuItemId: Int, basketId: Int, restaurantId: Int, basketItemIndex: Int) {

        // These fields are read by the observe lambda and by updateItemInBasket, so they must be
        // set before observe starts.
        this.menuItemId = menuItemId
        this.basketItemIndex = basketItemIndex
        this.basketId = basketId
        this.restaurantId = restaurantId
        isEditingItem = basketItemIndex != -1

        // A fetch starts only when the data is not held yet, and it is not awaited; the observed
        // flows deliver the data once it is stored.
        if (!basketRepository.hasBasket(basketId)) launchScope(dispatchers.mainDispatcher) { getBasketByIdUseCase.getBasketById(basketId) }
        if (!restaurantRepository.isCached(restaurantId)) launchScope(dispatchers.mainDispatcher) { getRestaurantUseCase.fetchRestaurant(restaurantId, false, null) }

        observe(basketId, restaurantId)
    }

    private fun observe(basketId: Int, restaurantId: Int) {
        // Cancelled first so two collectors never overwrite the state at once.
        observeJob?.cancel()
        observeJob = launchScope(dispatchers.defaultDispatcher) {
            // Waits for a non-null basket, then combines it with the restaurant and emits again
            // when either changes. A menu item missing from the restaurant throws; catch turns
            // that into a load error and the collection ends.
            basketRepository.observeBasketItems(basketId).filterNotNull()
                .combine(restaurantRepository.observeRestaurant(restaurantId)) { basket, restaurant ->
                    menuItemById(restaurant, menuItemId)?.let { menuItem ->
                        itemMapper.create(basketItemIndex, isEditingItem, basket, menuItem)
                    } ?: error("MenuItem isn't found. Menu item id: $menuItemId")
                }
                .flowOn(dispatchers.mainDispatcher)
                .catch { withView { it.showLoadError() } }
                .collect {
                    // Each emission overwrites both states, which drops edits the user has not
                    // sent.
                    committedItem = it
                    currentItem = it
                    currentItem?.also {
                        // The summary is built on the main dispatcher and then shown with
                        // showItem.
                        val builtItem = withDispatcher(dispatchers.mainDispatcher) {
                            basketItemValidator.buildSummary(it, committedItem)
                        }
                        withView { it.showItem(builtItem) }
                    }
                }
        }
    }

    override fun attach(view: AddToBasketView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        // Screen entry is tracked on every attach.
        trackersManager.forEachTracker { trackScreenEntered(CUSTOMIZE_SCREEN_NAME) }
    }

    /**
     * Unknown error codes are ignored. A null message is passed on as an empty string.
     */
    private fun showItemError(error: ApiException, menuItem: MenuItem) {
        withView { view ->
            when (error.errorCode) {
                ApiErrorCode.TOTAL_BASKET_QUANTITY_CAP_EXCEEDED -> view.showAddLimitError(error.localizedMessage.orEmpty())
                ApiErrorCode.SINGLE_ITEM_MAX_CAP_EXCEEDED -> view.showSingleItemLimitError(error.localizedMessage.orEmpty())
                ApiErrorCode.UNIQUE_ITEMS_MAX_CAP_EXCEEDED -> view.showUpdateQuantityLimitError(error.localizedMessage.orEmpty())
                ApiErrorCode.ITEM_INACTIVE -> view.showDishUnavailable(menuItem)
                else -> Unit
            }
        }
    }

    /**
     * Does nothing without a view or a state. The view is captured when the call is made and used
     * after the summary is built.
     */
    private fun renderItem() {
        withView { view ->
            currentItem?.also {
                // The hints are reset only if currentItem is still the rendered object, so a newer
                // edit made in the meantime is not overwritten.
                launchScope(dispatchers.defaultDispatcher) {
                    val builtItem = asyncScope(dispatchers.mainDispatcher) {
                        basketItemValidator.buildSummary(it, committedItem)
                    }.await()
                    // The one-shot scroll hints are consumed once rendered.
                    if (currentItem === it) currentItem = it.copy(scrollToTheEnd = false, nextGroup = null, playAnimation = false)
                    view.renderItem(builtItem)
                }
            }
        }
    }

    override fun onViewDetached() {
        // Stops the observation before the base class detaches, so no emission reaches a detached
        // view.
        observeJob?.cancel()
        super.onViewDetached()
    }

    override fun updateComment(comment: String) {
        // Clears the scroll hints but leaves playAnimation as it is; a null state stays null.
        currentItem = currentItem?.copy(comment = comment, scrollToTheEnd = false, nextGroup = null) ?: currentItem
        renderItem()
    }

    private companion object {
        /**
         * Screen name sent with every tracker event of this presenter.
         */
        const val CUSTOMIZE_SCREEN_NAME = "customize"
        /**
         * Preference key read by isTooltipVisible and set by hideTooltip.
         */
        const val TOOLTIP_HIDDEN_KEY = "expand_dish_image_tooltip_is_hidden"
    }
}
