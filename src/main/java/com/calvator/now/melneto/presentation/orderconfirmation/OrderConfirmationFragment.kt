/*
 * Shows the order confirmation screen as one RecyclerView whose rows come from delegates and are
 * fed by the presenter through submitItems. The fragment is the view side of the pair: the
 * presenter is bound through PresenterDelegate, and row taps and edits go to it as method
 * references. The presenter calls back into the show* methods, which open AlertDialogs, show a
 * toast or set the toolbar title. Payment and card-check results return through onResult or
 * onActivityResult, keyed by the codes passed to onPayClicked and onPlaceOrderClicked.
 * onViewCreated sets up the list and then asks for the checkout, and onDestroyView undoes the
 * listeners, the pending post and the adapter.
 */
package com.calvator.now.melneto.presentation.orderconfirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.BaseFragment
import k.h.d.callback.IndexedCallback
import payment.card.form.createCardInput as cardInput
import cta.placement.create as ctaPlacementDelegate
import payment.model.PaymentSource
import k.h.d.util.PresenterDelegate
import app.fragment.showToast as showToastResource
import com.calvator.core.getSharedViewModel
import app.android.lazyNone
import app.timing.letIfNotNull
import app.ui.extensions.setChangeAnimationEnabled
import com.calvator.design.views.list.StickyItemLayoutManager
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.DiffListManager
import app.resource.ids.MelneToRouter
import com.calvator.now.melneto.R
import k.h.n.e.navigation.OneShotFlag
import k.h.n.e.common.HelpAttachable
import app.ui.layout.sync.ListenerPairs
import app.ui.layout.sync.attachListeners
import kotlinx.android.synthetic.main.fragment_order_confirmation.*
import app.checkout.ui.items.OrderSummaryCallbacks
import app.checkout.ui.items.OrderSummaryDiffCallback
import app.checkout.ui.items.OrderSummaryPresenter
import app.checkout.ui.items.OrderSummaryScreen
import app.checkout.ui.items.OrderSummaryState
import app.checkout.ui.items.buyingItemsDelegate
import app.checkout.ui.items.buyingItemsHeaderDelegate
import app.checkout.ui.items.deliveryDelegate
import app.checkout.ui.items.dividerDelegate
import app.checkout.ui.items.emptyBuyingItemsDelegate
import app.checkout.ui.items.locationDelegate
import app.checkout.ui.items.notesDelegate
import app.checkout.ui.items.showMoreLessDelegate
import app.checkout.ui.items.totalShopDelegate

class OrderConfirmationFragment : BaseFragment(), OrderSummaryPresenter,
    OrderSummaryCallbacks, IndexedCallback<Any?>, HelpAttachable {

    /**
     * Bound through PresenterDelegate, with this fragment passed twice along with both interface
     * classes. The adapter takes bound references such as presenter::onLocationClicked, and Kotlin
     * reads presenter when each reference is created, so the adapter keeps the instance that
     * existed on its first access.
     */
    var presenter: OrderSummaryScreen by PresenterDelegate(
        this,
        this,
        OrderSummaryPresenter::class.java,
        OrderSummaryScreen::class.java
    )

    lateinit var router: MelneToRouter

    /**
     * Resolved on first use through getSharedViewModel and typed as OneShotFlag; markPending is
     * its only use here.
     */
    private val stateHolder by lazy<OneShotFlag>(this::getSharedViewModel)
    /**
     * Last posted lift-state update, kept so that a newer scroll event or onDestroyView can cancel
     * it before it runs.
     */
    private var scrollRunnable: Runnable? = null
    /**
     * Set in onViewCreated, then removed and cleared in onDestroyView.
     */
    private var stickyHelper: ListenerPairs? = null

    override val layoutRes: Int
        get() = R.layout.fragment_order_confirmation

    /**
     * Lazy on the fragment, not on the view, so one adapter serves every view this fragment
     * creates. Each list passed to submitItems is diffed against the previous one with
     * OrderSummaryDiffCallback.
     */
    private val adapter by lazyNone {
        DelegatingDiffAdapter<Any>(
            { it: RecyclerView.Adapter<*> ->
                DiffListManager<Any>(it) { old, new -> OrderSummaryDiffCallback(old, new) }
            },
            locationDelegate(presenter::onLocationClicked),
            buyingItemsHeaderDelegate(presenter::onBuyingItemsClicked),
            buyingItemsDelegate(
                presenter::onBuyingItemsClicked,
                presenter::onItemIncreaseClicked,
                presenter::onItemDecreaseClicked
            ),
            emptyBuyingItemsDelegate,
            showMoreLessDelegate(presenter::onShowMoreLessClicked),
            notesDelegate(presenter::onNotesClicked, presenter::onNotesExpandCollapseClicked),
            deliveryDelegate,
            totalShopDelegate,
            dividerDelegate,
            // 321 comes back through onResult, 132 through onActivityResult
            cardInput(presenter::onCvvChanged) { presenter.onPayClicked(321, 132) },
            ctaPlacementDelegate {
                // Both codes return through onActivityResult: 132 reloads the checkout and 222
                // carries the card verification extras.
                presenter.onPlaceOrderClicked(132, 222)
            }
        )
    }

    // Only position 321 is handled, the code passed to onPayClicked. Any other position, or an item
    // that is not a PaymentSource, is ignored.
    override fun onResult(position: Int, item: Any?) {
        when(position){
            321 -> (item as? PaymentSource)?.let { presenter.onPaymentSelected(it) }
        }
    }

    /**
     * The item name fills the message. yes runs only from the positive button, while the negative
     * button or dismissal does nothing.
     */
    override fun confirmItemRemoval(item: OrderSummaryState.BuyingItem, yes: () -> Unit) {
        showConfirmDialog(
            R.string.melneTo_itemBuyingRemoveTitle,
            getString(R.string.melneTo_itemBuyingRemoveDescription, item.name),
            yes
        )
    }

    override fun showChargeCardError(cb: () -> Unit) {
        // cb runs only when OK is pressed.
        showErrorDialog(messageRes = R.string.checkout_chargeCardError, onOk = cb)
    }

    override fun submitItems(list: List<Any>) {
        // Replaces the whole row list, and the diff manager works out which rows changed.
        adapter.setItems(list)
    }

    override fun showMissingCvvError() {
        showErrorDialog(messageRes = R.string.wallet_missingCvv)
    }

    override fun showInvalidCvvError() {
        showErrorDialog(messageRes = R.string.wallet_invalidCvv)
    }

    override fun showOrderConfirmationTitle() {
        toolbar.setTitle(R.string.melneTo_orderConfirmationTitle)
    }

    override fun markPending() {
        stateHolder.setPending(true)
    }

    override fun showTemporarilyOffError() {
        showErrorDialog(R.string.melneTo_statusTempOffTitle,R.string.melneTo_statusTempOffDescription)
    }

    override fun showNoPaymentMethodsError() {
        showErrorDialog(R.string.checkout_noAvailabePaymentsErrorTitle,R.string.checkout_noAvailabePaymentsErrorDescription)
    }

    override fun showServiceUnavailableError() {
        showErrorDialog(R.string.melneTo_errorServiceUnavailableTitle, R.string.melneTo_errorServiceUnavailable)
    }

    override fun showCityOffError() {
        showErrorDialog(R.string.melneTo_statusCityOffTitle, R.string.melneTo_statusCityOffDescription)
    }

    override fun showUnknownError() {
        // Unlike the other errors, this one is a toast and not a dialog.
        showToastResource(R.string.error_unknown)
    }

    override fun showHoursClosedError() {
        showErrorDialog(R.string.melneTo_statusHoursClosedTitle, R.string.melneTo_statusHoursClosedDescription)
    }

    /**
     * The fragment returns itself, since it implements OrderSummaryCallbacks.
     */
    override val callbacks: OrderSummaryCallbacks = this

    override fun showItemBuyingTitle() {
        toolbar.setTitle(R.string.melneTo_itemBuyingTitle)
    }

    /**
     * Cleanup runs before super while the views still exist. The queued lift update is cancelled
     * so it cannot run after the view is gone, and the adapter is detached because the fragment
     * keeps it beyond this view.
     */
    override fun onDestroyView() {
        stickyHelper?.removeListeners()
        stickyHelper = null
        scrollRunnable?.let(appBarLayout::removeCallbacks)
        contentRv.apply {
            clearOnScrollListeners()
            adapter = null
        }
        super.onDestroyView()
    }

    /**
     * Like showErrorDialog but takes a ready string. OK only closes the dialog, and nothing is
     * shown when the fragment has no context.
     */
    override fun showMessage(msg: String) {
        context?.let {
            AlertDialog.Builder(it).apply {
                setTitle(R.string.error_error)
                setMessage(msg)
                setPositiveButton(R.string.default_ok, null)
                show()
            }
        }
    }

    /**
     * Set on the first pause and never cleared, so every resume after any pause calls
     * resetPayment, while the first resume after creation does not.
     */
    private var wasPaused = false

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if(wasPaused){
            presenter.resetPayment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        with(contentRv) {
            // The scroll listener casts layoutManager to LinearLayoutManager, so this manager must
            // stay a LinearLayoutManager.
            layoutManager = StickyItemLayoutManager(context)
            setChangeAnimationEnabled(false)
            adapter = this@OrderConfirmationFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // An empty list counts as at the top. Otherwise the top means item 0 is fully
                    // visible: with item 0 half scrolled away the call returns 1, or -1 if no item
                    // is fully visible, and the bar is lifted.
                    val isAtTop = when (recyclerView.childCount) {
                        0 -> true
                        else -> (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                    }
                    // Each scroll cancels the queued update before posting a new one, so at most
                    // one is pending and only the latest isAtTop is applied.
                    scrollRunnable?.let(appBarLayout::removeCallbacks)
                    scrollRunnable = Runnable { appBarLayout.setLifted(isAtTop.not()) }
                    appBarLayout.post(scrollRunnable!!)
                }
            })
            stickyHelper = attachListeners(this)
        }

        // Called only after the list and adapter are attached, so whatever the presenter submits
        // lands in a ready list.
        presenter.showCheckout()
    }

    private fun setupToolbar() {
        // Needed for the setLifted calls made from the scroll listener.
        appBarLayout.setLiftable(true)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // The help action forwards to the presenter.
        toolbar.attachHelp(presenter::onHelpClicked)
    }

    /**
     * The title defaults to the generic error title and onOk to doing nothing. Nothing is shown
     * when context is null.
     */
    private fun showErrorDialog(
        @StringRes titleRes: Int = R.string.error_error,
        @StringRes messageRes: Int,
        onOk: () -> Unit = {}
    ) {
        context?.let {
            AlertDialog.Builder(it).apply {
                setTitle(titleRes)
                setMessage(messageRes)
                setPositiveButton(R.string.default_ok) { _, _ -> onOk() }
                show()
            }
        }
    }

    /**
     * The negative button has no listener, so choosing no only closes the dialog.
     */
    private fun showConfirmDialog(@StringRes titleRes: Int, message: String, onYes: () -> Unit) {
        context?.let {
            AlertDialog.Builder(it).apply {
                setTitle(titleRes)
                setMessage(message)
                setPositiveButton(R.string.default_yes) { _, _ -> onYes() }
                setNegativeButton(R.string.default_no, null)
                show()
            }
        }
    }

    // Only RESULT_OK is acted on for 132 and 222. A cancelled 132 does nothing, while any other
    // result for 222 goes to onThreeDsFailed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       if(resultCode == Activity.RESULT_OK) {
           when (requestCode) {
               132 -> presenter.showCheckout()
               // 222 returns the card verification result
               222 -> {
                   letIfNotNull(data?.getStringExtra("card_verification_md"),
                       data?.getStringExtra("card_verification_pa_response"))
                       { md, paRes -> presenter.onThreeDsResult(md, paRes) }
               }
           }
       } else if(requestCode == 222) {
           presenter.onThreeDsFailed()
       }
    }

    companion object {
        /**
         * Builds directions that use the given action id and an empty argument bundle, so the
         * destination receives no arguments.
         */
        fun newInstance(actionId: Int): NavDirections = object : NavDirections {
            override fun getArguments(): Bundle = Bundle()

            override fun getActionId(): Int = actionId
        }
    }

}
