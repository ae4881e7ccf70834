/*
 * Keeps the cart items in oaRepository plus a separate draft row for the item being typed, and
 * after every change rebuilds the whole row list and sends it to the view. The fields
 * selectedItemId, selectionChanged, newItemRowHidden and draftItem are shared state that every
 * change method edits before calling renderList. prepare has to run first: it loads orderConfig,
 * which supplies the header text, the currency and the estimated order value. Until then
 * setMaxCount does nothing and no held amount can be formatted. Checkout starts in navigateBack,
 * which may then fetch an ETA before proceedToCheckout.
 */
package app.ui.state

import app.util.collections.updateFirst
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.timing.letIfNotNull
import app.resources.WeakViewModel
import api.model.ServerError as ApiError
import api.model.ApiErrorCode
import api.model.EstimatedPriceRange
import app.order.model.OrderBuyingItem
import app.feed.FeedManager
import app.pricing.PriceFormatterFactory
import app.cache.inject.UserManager
import app.resource.ids.MelneToAnalytics
import app.resource.ids.MelneToRouter
import app.captain.availability.EtaFetcher
import app.captain.availability.OaConfigFetcher
import app.captain.availability.OrderDraftState
import delivery.estimate.OrderFlow
import delivery.estimate.ServiceConfig
import k.h.n.e.navigation.Router
import k.h.n.e.navigation.Screen

class ItemBuyingPresenter(
    private val navigator: Router,
    private val oaRepository: OrderDraftState,
    private val userRepository: UserManager,
    private val router: MelneToRouter,
    private val oaAnalytics: MelneToAnalytics,
    private val configFetcher: OaConfigFetcher<ServiceConfig.BuyConfig>,
    private val dispatchers: DispatcherProvider,
    private val featureManager: FeedManager,
    private val priceMapper: PriceFormatterFactory,
    private val etaFetcher: EtaFetcher,
) : WeakViewModel<ItemBuyingView>(), OrderItemView {

    /**
     * Id of the row shown as Editing, or null when no row is being edited.
     */
    private var selectedItemId: String? = null
    /**
     * Copied into the Editing row's active flag by the next renderList and then reset, so only the
     * first render after a new selection sees true.
     */
    private var selectionChanged = false
    private var orderConfig: ServiceConfig.BuyConfig? = null
    /**
     * Set when the draft count falls to zero and cleared by focusNameField; while set, renderList
     * leaves the draft row out.
     */
    private var newItemRowHidden = false
    private var headerItem: UiState.Title = UiState.Title("")
    /**
     * The draft is not in oaRepository until focusNameField commits it.
     */
    private var draftItem: UiState.Current = createDraftItem()

    /**
     * Clears the selection and rerenders only if a row was selected; passing true also calls
     * showLoadingState.
     */
    override fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) view?.showLoadingState()
        if (selectedItemId != null) {
            selectedItemId = null
            renderList()
        }
    }

    /**
     * Clearing the selection and committing a named draft come first, so they happen before blank
     * items are removed and the cart is checked. If the held-amount feature is on and no fee is
     * set, it stops at the payment prompt.
     */
    override fun navigateBack() {
        setButtonsEnabled(false)
        focusNameField()
        if (featureManager.feedState.isHeldAmountEnabled && oaRepository.deliveryFee == null) {
            view?.showAddPaymentMethod()
            return
        }
        oaRepository.removeBlankItems()
        if (oaRepository.items.isEmpty()) {
            // With an empty cart, the ETA fetch and checkout run only if the dialog calls its
            // confirm callback.
            view?.showEmptyCartDialog(::openNextPageAfterFetchingEta)
            return
        }
        openNextPageAfterFetchingEta()
    }

    /**
     * At count 1 the user is asked to confirm instead of the count dropping to zero.
     */
    override fun removeItem(item: UiState.Bounded) {
        if (item.data.count == 1) {
            view?.showRemoveConfirmation(item)
        } else {
            replaceItem(item.data.copy(count = item.data.count - 1))
        }
    }

    // Drops the item once its name has been cleared.
    override fun showMessage(id: String, name: String) {
        // Whitespace-only names count as cleared too.
        if (name.isNotBlank()) return
        oaRepository.removeItem(id)
        renderList()
    }

    /**
     * The stored range is what navigateBack checks for when the held-amount feature is on.
     */
    override fun showProduct(heldAmount: EstimatedPriceRange) {
        oaRepository.deliveryFee = heldAmount
        updateHeldAmountText()
    }

    override fun addItem(item: UiState.Bounded) {
        // Selecting the same row again does nothing, so selectionChanged becomes true only on a
        // real change.
        if (selectedItemId == item.data.id) return
        selectionChanged = true
        selectedItemId = item.data.id
        renderList()
    }

    override fun showProgress() {
        router.finishFlow()
    }

    /**
     * Lowers the draft count; at zero the row is hidden instead and keeps its count. Example:
     * count 2 with an empty cart becomes 1 with canDecrement false.
     */
    override fun clearFocus() {
        val newCount = draftItem.count - 1
        if (newCount == 0) {
            newItemRowHidden = true
            view?.showLoadingState()
            renderList()
        } else {
            draftItem = draftItem.copy(
                count = newCount,
                canDecrement = newCount > 1 || oaRepository.items.isNotEmpty(),
                canIncrement = true,
            )
            renderList()
        }
    }

    override fun showError(notes: String) {
        oaRepository.note = notes
    }

    override fun updateItem(item: UiState.Bounded) {
        replaceItem(item.data.copy(count = item.data.count + 1))
    }

    /**
     * Writes back and rerenders only when updateFirst returns true, so an id no longer in the
     * repository changes nothing.
     */
    private fun replaceItem(item: OrderBuyingItem) {
        val items = oaRepository.items.toMutableList()
        if (items.updateFirst(item) { it.id == item.id }) {
            oaRepository.items = items
            renderList()
        }
    }

    override fun setItemName(name: String) {
        if (draftItem.name == name) return
        draftItem = draftItem.copy(name = name)
        renderList()
    }

    /**
     * The returns inside let leave the whole function, so a missing config, estimate or currency
     * means no navigation.
     */
    override fun setMaxCount(count: Int) {
        orderConfig?.let {
            router.navigateToConfirmation(
                count,
                it.estimatedOrderValue ?: return,
                oaRepository.deliveryFee,
                it.currency ?: return,
                orderValue = null,
            )
        }
    }

    /**
     * canDecrement is recomputed because the removal may have emptied the cart.
     */
    override fun showItemMenu(item: UiState.Bounded) {
        oaRepository.removeItem(item.data.id)
        draftItem = draftItem.copy(canDecrement = draftItem.count > 1 || oaRepository.items.isNotEmpty())
        renderList()
    }

    override fun renameItem(item: UiState.Bounded, name: String) {
        if (item.data.name == name) return
        replaceItem(item.data.copy(name = name))
    }

    /**
     * Example: 24 becomes 25, so canIncrement turns false at MAX_ITEMS; canDecrement is true
     * because the count is now at least 2.
     */
    override fun dismiss() {
        val newCount = draftItem.count + 1
        draftItem = draftItem.copy(
            count = newCount,
            canDecrement = true,
            canIncrement = newCount < MAX_ITEMS,
        )
        renderList()
    }

    /**
     * Like setMaxCount, but fetches the config if it is not loaded, without storing it, and passes
     * no fee and an order value of 0.0. A failed fetch or a missing estimate or currency ends
     * silently.
     */
    override fun openHeldAmountBottomSheetWithError(count: Int) {
        launchScope(dispatchers.defaultDispatcher) {
            val config = orderConfig ?: runScope(dispatchers.mainDispatcher) {
                configFetcher.fetch()
            }.getOrNull() ?: return@launchScope
            router.navigateToConfirmation(
                count,
                config.estimatedOrderValue ?: return@launchScope,
                null,
                config.currency ?: return@launchScope,
                orderValue = 0.0,
            )
        }
    }

    /**
     * Order of rows: header, one row per repository item, then the draft and the trailing empty
     * row. With 25 items neither of the last two is added, and if nothing is selected
     * showLoadingState is also called.
     */
    private fun renderList() {
        val list = mutableListOf<UiState>(headerItem)
        oaRepository.items.forEach {
            list.add(
                if (it.id != selectedItemId) UiState.Bounded.None(it)
                else UiState.Bounded.Editing(it).apply { active = selectionChanged }
            )
        }
        // The draft row and the trailing row are only shown while more items fit.
        if (oaRepository.items.size < MAX_ITEMS) {
            if (!newItemRowHidden) list.add(draftItem)
            list.add(UiState.Empty.EMPTY)
        }
        if (oaRepository.items.size >= MAX_ITEMS && selectedItemId == null) {
            view?.showLoadingState()
        }
        selectionChanged = false
        view?.showItems(list)
    }

    /**
     * A failed fetch leaves orderConfig null and the header title empty, but notes, the list and
     * the held amount are still pushed.
     */
    override fun prepare() {
        launchScope(dispatchers.defaultDispatcher) {
            orderConfig = runScope(dispatchers.mainDispatcher) { configFetcher.fetch() }.getOrNull()
            orderConfig?.let { headerItem = UiState.Title(it.sizeOfTheBox.orEmpty()) }
            view?.showNotes(oaRepository.note)
            renderList()
            updateHeldAmountText()
        }
    }

    /**
     * Three cases: unhide the draft row; an empty name only calls showLoadingState; otherwise log
     * the name, add the draft to the repository and start a new draft. The new draft's
     * canDecrement is then true because the cart is not empty.
     */
    override fun focusNameField() {
        when {
            newItemRowHidden -> {
                newItemRowHidden = false
                renderList()
            }
            draftItem.name.isEmpty() -> view?.showLoadingState()
            else -> {
                oaAnalytics.locationEvents.onPaymentFailed(draftItem.name)
                oaRepository.addItem(draftItem.name, draftItem.count)
                draftItem = createDraftItem()
                renderList()
            }
        }
    }

    /**
     * The draft starts at count 1, and decrement is offered only when the cart already has items.
     */
    private fun createDraftItem(): UiState.Current {
        return UiState.Current(
            name = "",
            count = 1,
            canDecrement = oaRepository.items.isNotEmpty(),
        )
    }

    /**
     * Any running ETA fetch is cancelled before a new one starts. An unsupported area shows
     * FilledItemState; other errors show EmptyItemState and call preFetch. The loading flag is set
     * on both paths.
     */
    private fun openNextPageAfterFetchingEta() {
        if (!featureManager.feedState.isEtaEnabled) return proceedToCheckout()
        launchScope(dispatchers.defaultDispatcher) {
            view?.setLoading(true)

            etaFetcher.cancel()
            etaFetcher.fetch()
                .onSuccess {
                    proceedToCheckout()
                }
                .onFailure {
                    val tracker = oaAnalytics.trackerFor(OrderFlow.BUY)
                    if (it is ApiError && it.errorCode == ApiErrorCode.AREA_IS_NOT_SUPPORTED) {
                        tracker.logEvent(ApiErrorCode.AREA_IS_NOT_SUPPORTED.code, it.message, "/v2/deliveries/estimates")
                        view?.showErrorDialog(SealedItemState.FilledItemState)
                    } else {
                        tracker.logError(it, "/v2/deliveries/estimates")
                        view?.showErrorDialog(SealedItemState.EmptyItemState)
                        etaFetcher.preFetch()
                    }
                }

            view?.setLoading(false)
        }
    }

    /**
     * Notes are logged first, then a signed-out user gets the sign-in prompt instead of the
     * confirmation screen.
     */
    private fun proceedToCheckout() {
        saveNotes()
        view?.showLoadingState()
        if (!userRepository.isLoggedIn()) {
            view?.showSignInRequired()
        } else {
            navigator.navigate(Screen.ToOrderConfirmation.ToOrderConfirmationInstance)
        }
    }

    private fun saveNotes() {
        // The note is logged only when it is not blank.
        oaRepository.note?.takeIf { it.isNotBlank() }?.let(oaAnalytics.locationEvents::onPaymentSelected)
        oaAnalytics.locationEvents.onPaymentOpened()
    }

    /**
     * Formats the fee's low to high range in the configured currency, and does nothing while the
     * feature is off.
     */
    private fun updateHeldAmountText() {
        if (!featureManager.feedState.isHeldAmountEnabled) return
        val text = letIfNotNull(oaRepository.deliveryFee, orderConfig?.currency) { amount, currency ->
            priceMapper.formatterFor(currency).formatRange(amount.low, amount.high)
        }
        view?.showHeldAmount(text)
    }
}

/**
 * Cart cap: at this size renderList drops the draft and trailing rows, and the draft's
 * canIncrement turns false.
 */
private const val MAX_ITEMS = 25
