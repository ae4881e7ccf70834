/*
 * Shows the basket checkout screen as one RecyclerView of dish, promo, donation, total, delivery,
 * card input and place-order rows, with most row types wired to presenter callbacks. The presenter
 * pushes rows through showRows, which feeds the diffing adapter, shows the blocking spinner while
 * the CTA row is loading and keeps the list pinned to its end. Presenter actions that open other
 * screens receive request codes, and results come back through onActivityResult or onResult, where
 * they are routed to the presenter, sometimes chaining into placeOrder. Errors and confirmations
 * are shown as AlertDialogs, only while a context is attached.
 */
package mirorex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.getFontCompat
import app.android.hideKeyboard as hideSoftKeyboard
import app.decor.DividerFactory
import app.fragment.showToast as showToastResource
import app.list.delegate.DelegatingDiffAdapter
import app.orderfood.navigation.R
import app.orderfood.navigation.R.font as FontIds
import app.orderfood.navigation.R.string as StringResources
import app.resources.BaseFragment
import k.h.d.callback.IndexedCallback
import k.h.d.util.PresenterDelegate
import app.ui.strings.CacheRepository
import app.timing.letIfNotNull
import app.ui.extensions.setChangeAnimationEnabled
import api.model.AddressItem
import cta.placement.CtaPlacementItem
import cta.placement.create
import com.calvator.design.views.list.StickyItemLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_basket_checkout.*
import orderfood.donations.model.PromoCode
import payment.card.form.createCardInput
import payment.model.PaymentSource

/**
 * IndexedCallback supplies onResult, where a request code plus an optional item is routed to the
 * presenter.
 */
class MiroRexFragment : BaseFragment(), CartContent, OrderView, IndexedCallback<Any?>
{
    // Bound references such as presenter::onDishAdded capture the presenter when the adapter is
    // first built, so later presenter changes do not reach the adapter's callbacks.
    var presenter: CheckoutPresenter by PresenterDelegate(this, this, CartContent::class.java, CheckoutPresenter::class.java)

    /**
     * Bundle.getInt yields 0 both when there are no arguments and when the key is missing.
     */
    private val basketId by lazy {arguments?.getInt(KEY_BASKET_ID) ?: 0 }

    /**
     * False both when there are no arguments and when the key is missing.
     */
    private val fromDraft by lazy {arguments?.getBoolean(KEY_FROM_DRAFT) ?: false}

    // The flag the checkout's presenter providers read once, while they are built.
    fun isFromDraft() = fromDraft

    // The basket id the checkout presenter is created with.
    fun checkoutParams() = basketId

    /**
     * Built on first access, which happens when onViewCreated attaches it, so the presenter must
     * be ready by then. The request codes passed here come back later: for example,
     * onEditDishClicked with RC_CHANGE_DISH returns through onResult and calls onDishChanged,
     * while the CTA's placeOrder codes return through onActivityResult.
     */
    private val contentAdapter by lazy { DelegatingDiffAdapter<Any>(AdapterItemFactory,

        dishType(
            onIncrement = presenter::onDishAdded,
            onDecrement = presenter::onDishRemoved,
            onChange = { presenter.onEditDishClicked(it, RC_CHANGE_DISH) }

        ),

        promoType(
            onPromoChange = presenter::onPromoCodeChanged,
            onApplyPromo = presenter::onApplyPromoClicked,
            onSuggestedPromoClick = { presenter.onSuggestedPromoClicked(it, RC_CHANGE_DONATION) },
            onRemovePromo = presenter::onRemovePromoClicked,
            onSuggestedPromoInfoClick = { presenter.onSuggestedPromoInfoClicked(it, RC_CHANGE_PROMO) },
            onPromoInputFocus = { presenter.onPromoInputFocused(RC_CHANGE_DONATION) }

            ),

        donationType(
            onItemSelected = presenter::onItemSelected,
            onInfoClicked = presenter::onInfoClicked
        ),

        totalItemType(),

        deliveryType (
            { presenter.changeAddress(RC_CHANGE_LOCATION) },
            { presenter.fixAddress(RC_CHANGE_LOCATION) },
            presenter::onSelfDeliveryInfoClicked,
            presenter::updateInstructions,
            presenter::toggleNoContactDelivery,
            presenter::onAddMoreItemsClicked
        ),

        createCardInput(
            onCvvChanged = presenter::onCvvChanged,
            onPayClicked = { presenter.onPayClicked(RC_CHANGE_PAYMENT, REQUEST_REPLACE_ITEMS) }
        ),

        create { presenter.placeOrder(REQUEST_REPLACE_ITEMS, REQUEST_CHANGE_LOCATION, REQUEST_THREE_DS) }

    )}

    /**
     * Its orderConfirmation entries supply the texts for the items-unavailable and
     * restaurant-closed dialogs.
     */
    @Inject
    lateinit  var legacyStringRes: CacheRepository

    companion object
    {
        // Request codes handed to the presenter come back through onActivityResult or
        // onResult and are matched by value there.
        private const val REQUEST_REPLACE_ITEMS = 132
        private const val REQUEST_THREE_DS = 222
        private const val RC_CHANGE_LOCATION = 213
        private const val REQUEST_CHANGE_LOCATION = 111
        private const val RC_CHANGE_DISH = 123
        private const val RC_CHANGE_PROMO = 333
        private const val RC_CHANGE_PAYMENT = 321
        private const val RC_CHANGE_DONATION = 132

        private const val KEY_BASKET_ID = "BASKET_ID"
        private const val KEY_FROM_DRAFT = "FROM_DRAFT"

        // Values are stored in the arguments bundle, so they survive fragment recreation and are
        // read lazily by basketId and fromDraft.
        fun newInstance(basketId: Int, fromDraft: Boolean) = MiroRexFragment().apply{
            arguments = Bundle().apply {
                putInt(KEY_BASKET_ID, basketId)
                putBoolean(KEY_FROM_DRAFT, fromDraft)

            }
        }
    }

    /**
     * The synthetic view references used here, such as contentRv, toolbar and progressBar, come
     * from this layout.
     */
    override val layoutRes: Int get() = R.layout.fragment_basket_checkout
    @Inject
    lateinit var summaryStore: BasketSummaryStore


    /**
     * Leaving the screen goes through the activity's own back handling.
     */
    private fun navigateBack() = requireActivity().onBackPressed()

    private fun setupToolbar()
    {
        toolbar.setNavigationOnClickListener { navigateBack() }
        // With no context attached, the typeface passed is null.
        collapsingToolbarLayout.setExpandedTitleTypeface(context?.getFontCompat(FontIds.inter_bold))
    }

    override fun showServerError(message: String)
    {
        showErrorMessage(message)
    }

    /**
     * showRows sets the same two views from the CTA row's loading state, so whichever of the two
     * calls runs last decides what is visible.
     */
    override fun setLoading(loading: Boolean)
    {
        clickBlockerV.visibility = if (loading) View.VISIBLE else View.GONE
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Like the other showDialogRes callers, this shows an error-titled dialog whose OK button runs
     * no extra action.
     */
    override fun showInvalidCvvError() = showDialogRes(StringResources.wallet_invalidCvv)

    override fun showMissingCvvError() = showDialogRes(StringResources.wallet_missingCvv)

    override fun hideKeyboard() = hideSoftKeyboard()

    override fun showRestaurantClosedError(restaurantName: String) = showErrorMessage(getString(StringResources.error_restaurantClosed, restaurantName))

    override fun showRestaurantNotAcceptingOrdersError(restaurantName: String) = showErrorMessage(getString(StringResources.error_restaurantNotAcceptionOrders, restaurantName))

    /**
     * confirm runs only on Yes; No or dismissing does nothing, and with no context no dialog
     * appears and confirm never runs.
     */
    override fun confirmRemoveDish(item: CartItem.Dish, confirm: () -> Unit)
    {
        context?.let{
            AlertDialog.Builder(it).apply {
                setTitle(StringResources.basket_deleteItemDialogTitle)
                setMessage(getString(StringResources.basket_deleteItemDialogMessage, item.title))
                setPositiveButton(StringResources.default_yes) { _, _ -> confirm() }
                setNegativeButton(StringResources.default_no, null)
                show()
            }
        }
    }

    override fun showBasketEmptyError()  = showDialogRes(StringResources.error_basketEmpty )

    /**
     * Unlike the other error methods here, this one uses a toast instead of a dialog.
     */
    override fun showUnknownError() = showToastResource( StringResources.error_unknown)


    override fun showNoPaymentMethodsError() { context?.let{with(AlertDialog.Builder(it)){
            setTitle(StringResources.checkout_noAvailabePaymentsErrorTitle)
            setMessage(StringResources.checkout_noAvailabePaymentsErrorDescription)
            setPositiveButton(android.R.string.ok, NoOpClickListener)
            show()
    }} }


    /**
     * cb runs only when OK is pressed, not when the dialog is dismissed another way.
     */
    override fun showChargeCardError(cb: () -> Unit)  = showDialogRes(StringResources.checkout_chargeCardError, cb)


    // Only RESULT_OK results are acted on; any other result for the 3DS request ends the flow
    // through presenter.onThreeDsFailed().
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // For example, RESULT_OK with REQUEST_REPLACE_ITEMS reloads the basket, while
        // RESULT_CANCELED with REQUEST_THREE_DS reports the 3DS failure.
        if (resultCode == Activity.RESULT_OK)
        {
            when (requestCode)
            {
                // No address is read from data; passing null makes updateLocation reload the
                // address from the presenter.
                RC_CHANGE_LOCATION -> updateLocation(null)
                // Refreshes the address, then retries placing the order.
                REQUEST_CHANGE_LOCATION -> selectLocationAndPlace(null)
                REQUEST_THREE_DS ->
                {
                    // If data is null, both extras read as null.
                    letIfNotNull(data?.getStringExtra("card_verification_md"),
                                 data?.getStringExtra("card_verification_pa_response")) { md, paRes ->
                        presenter.onThreeDsResult(md, paRes)
                    }
                }
                REQUEST_REPLACE_ITEMS -> presenter.loadBasket()
            }
        }
        else if (requestCode == REQUEST_THREE_DS) presenter.onThreeDsFailed()

    }


    override fun showAddressNotUsableError() = showDialogRes(StringResources.error_addressNotUsable)

    override fun onDestroyView()
    {
        // Breaks the link between the destroyed RecyclerView and contentAdapter, which lives as
        // long as the fragment and is attached again in onViewCreated.
        contentRv.adapter = null
        super.onDestroyView()
    }


    override fun getOrderView() = asFragment()

    /**
     * Shows msg unchanged under the generic error title.
     */
    override fun showError(msg: String)
    {
        showDialog(StringResources.error_error, msg)
    }

    override fun showTokenExpiredError() = showDialogRes(StringResources.error_tokenExpired)

    override fun showUserCannotOrderError() = showDialogRes(StringResources.error_userCannotOrder)

    override fun showItemNotAvailableError() = showDialogRes(StringResources.error_itemNotAvailable)

    override fun showAddressNotInRangeError() = showDialogRes(StringResources.error_addressNoInRange)

    override fun showOrderAlreadyPlacedError() = showDialogRes(StringResources.error_orderAlreadyPlaced)

    /**
     * Continue only closes the dialog; the replace button leaves the screen through navigateBack.
     */
    override fun showItemsUnavailable() =
        showReplaceDialog(StringResources.alerts_itemsUnavailableTitle,
            getString(legacyStringRes.orderConfirmation.itemsRemovedMessage),
            StringResources.basket_replaceItems) { navigateBack() }

    override fun showItemUnavailable(itemName: String) =
        showReplaceDialog(StringResources.alerts_itemUnavailableTitle,
            getString(legacyStringRes.orderConfirmation.itemRemovedMessage, itemName),
            StringResources.basket_replaceItem) { navigateBack() }

    override fun showRestaurantInactiveError(restaurantName: String?) = showErrorMessage(getString(StringResources.error_restaurantInactive, restaurantName))

    /**
     * Because the dialog is not cancelable, OK is the only way to close it, and it always
     * navigates back.
     */
    override fun showRestaurantClosed() {
        context?.let{AlertDialog.Builder(it).apply {
            setTitle(legacyStringRes.orderConfirmation.closedTitle)
            setMessage(legacyStringRes.orderConfirmation.closedMessage)
            setPositiveButton(StringResources.default_ok) { _, _ -> navigateBack()}
            setCancelable(false)
            show()
        }}
    }


    /**
     * The item is cast to the type each code expects. A payment or promo of the wrong type is
     * ignored, while a missing or wrong-typed address reloads the address instead, so
     * onResult(RC_CHANGE_LOCATION, null) calls loadAddress().
     */
    override fun onResult(requestCode: Int, item: Any?)
    {
        when (requestCode)
        {
            RC_CHANGE_DISH -> presenter.onDishChanged()
            RC_CHANGE_PAYMENT -> (item as? PaymentSource)?.let { presenter.onPaymentSelected(it) }
            RC_CHANGE_LOCATION -> updateLocation(item as? AddressItem)
            REQUEST_CHANGE_LOCATION -> selectLocationAndPlace(item as? AddressItem)
            // REQUEST_REPLACE_ITEMS is passed along, so a later replace-items result reloads the
            // basket in onActivityResult.
            RC_CHANGE_PROMO -> (item as? PromoCode)?.let { presenter.onPromoCodeSelected(it, REQUEST_REPLACE_ITEMS)}
        }
    }

    /**
     * These limit errors show the caller's message under a title specific to each limit.
     */
    override fun showAddTotalQuantityLimitError(message: String) = showDialog(StringResources.error_addTotalBasketQuantityLimitExceededTitle, message)

    override fun showSingleItemQuantityLimitError(message: String) = showDialog(StringResources.error_singleItemQuantityLimitExceededTitle, message)
    override fun showUpdateTotalQuantityLimitError(message: String) = showDialog(StringResources.error_updateTotalBasketQuantityLimitExceededTitle, message)


    override fun showRows(items: List<Any>)
    {
        // With no CTA row present, the screen counts as not placing.
        val isPlacing = items.find {it is CtaPlacementItem}.let {(it as? CtaPlacementItem)?.isLoading ?: false}

        clickBlockerV.visibility = if (isPlacing) View.VISIBLE else View.GONE
        progressBar.visibility = if (isPlacing) View.VISIBLE else View.GONE

        val rv = contentRv
        val llm = rv.layoutManager as? LinearLayoutManager
        // Taken before setItems, since the check below compares it with the new count. With 10 old
        // rows and row 9 visible, 10 new rows give 9 == 9 and the list scrolls; 12 new rows give 9
        // != 11 and any pending scroll is cancelled. If the layout manager is not a
        // LinearLayoutManager, the position is 0.
        val lastVisibleItemPosition = llm?.findLastVisibleItemPosition() ?: 0
        contentAdapter.setItems(items)

        // Stay at the end of the list if the last item was visible before the update
        if (lastVisibleItemPosition == contentAdapter.itemCount - 1) rv.delay(1L) { rv.scrollToPosition(contentAdapter.itemCount - 1) }
        else rv.cancelDelayed()
    }

    /**
     * The address is updated before placeOrder is retried with the same three codes the CTA uses.
     */
    private fun selectLocationAndPlace(address: AddressItem?)
    {
        updateLocation(address)

        presenter.placeOrder(REQUEST_REPLACE_ITEMS, REQUEST_CHANGE_LOCATION, REQUEST_THREE_DS)
    }

    /**
     * Null means no address came back, so the current address is reloaded instead of set.
     */
    private fun updateLocation(address: AddressItem?) = when (address)
        {
            null -> presenter.loadAddress()
            else ->  presenter.onLocationSelected(address)
        }


    override fun onPause()
    {
        // Instructions are saved on every pause, before the base class pauses.
        presenter.saveInstructions()

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadBasket below, which starts the first row update.
        presenter.setNoContactDeliveryTitle(getString(StringResources.foodOrderConfirmation_noContactDeliveryTitle))
        setupToolbar()

        contentRv.apply {

            // showRows reads the last visible position only when this manager is a
            // LinearLayoutManager.
            layoutManager = StickyItemLayoutManager(context)
            setChangeAnimationEnabled(false)
            // This first access builds contentAdapter and binds presenter callbacks.
            adapter = contentAdapter
            addItemDecoration(DividerFactory.createDivider(context, dividerSelector = ItemDividerProvider))

        }

        // Runs after the adapter is attached, so the first showRows lands in a configured list.
        presenter.loadBasket()
    }

    /**
     * With no context this does nothing; otherwise action runs only when OK is pressed.
     */
    private fun showDialog(titleRes: Int, message: String, action: () -> Unit = {})
    {
        context?.let{
            val builder = AlertDialog.Builder(it)
            builder.setTitle(titleRes)
            builder.setMessage(message)
            builder.setPositiveButton(StringResources.default_ok) { _, _ -> action() }
            builder.show()

        }
    }

    /**
     * Resolves the string, then shows it under the generic error title.
     */
    private fun showDialogRes(@StringRes messageRes: Int, action: () -> Unit = {})
    {
        showErrorMessage(getString(messageRes), action)
    }


    private fun showErrorMessage(message: String, action: () -> Unit = {}) =
        showDialog(StringResources.error_error, message, action)

    /**
     * Continue with order closes the dialog without acting; only the negative button runs action.
     */
    private fun showReplaceDialog(@StringRes titleRes: Int, message: String, @StringRes negativeRes: Int, action: () -> Unit)
    {
        context?.let{AlertDialog.Builder(it).apply {
            setTitle(titleRes)
            setMessage(message)
            setPositiveButton(StringResources.basket_continueWithOrder, NoOpClickListener)
            setNegativeButton(negativeRes) { _, _ -> action() }
            show()
        }}
    }


    /**
     * getOrderView returns this instance.
     */
    fun asFragment() = this

}
