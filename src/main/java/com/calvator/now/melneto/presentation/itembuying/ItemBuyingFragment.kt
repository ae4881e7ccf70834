/*
 * Runs the item buying screen: it shows the cart list, a notes field, an order value chooser and a
 * next button, sends each user action to the presenter, and draws whatever the presenter pushes
 * back through the view callbacks. Presenter lists flow through showItems into a diffing adapter,
 * whose row delegates call presenter methods. onViewCreated wires views and listeners before
 * calling presenter.prepare(), and onDestroyView detaches them again. The chooser sends a request
 * code through the presenter, and the matching result comes back in onResult.
 */
package com.calvator.now.melneto.presentation.itembuying

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TypedDelegate as SimpleDelegate
import app.android.lazyNone as lazyUnsafe
import app.android.hideKeyboard
import app.ui.text.CallbackTextWatcher as SimpleTextWatcher
import app.fragment.showToast as showToastResource
import app.view.click.setSafeOnClickListener
import app.list.delegate.click
import app.ui.extensions.showKeyboard
import app.resources.BaseFragment
import api.model.EstimatedPriceRange as OrderValue
import k.h.d.callback.IndexedCallback
import k.h.d.util.PresenterDelegate
import com.calvator.design.views.ProgressButton
import app.list.delegate.DelegatingDiffAdapter as DelegatesAdapter
import app.list.delegate.DiffListManager as DiffItemsUpdater
import app.ui.state.ItemDelegates.getItemDelegate
import app.ui.layout.sync.ListenerPairs as ScrollListenerHandle
import app.ui.layout.sync.attachListeners as attachScrollListener
import app.resource.ids.MelneToRouter
import com.calvator.now.melneto.R
import k.h.n.e.common.HelpAttachable
import com.calvator.now.melneto.view.OrderValueView
import k.h.n.e.navigation.OneShotFlag as MelneToViewModel
import app.ui.state.ItemBuyingView
import app.ui.state.OrderItemView
import app.ui.state.SealedItemState
import app.ui.state.UiState as BuyingItem
import app.ui.state.ItemBuyingDiffCallback as BuyingItemsDiffCallback
import app.ui.state.SpacingItemDecoration as BuyingItemDecoration
import app.ui.state.ItemBuyingViewHolderFactory as NewItemBinder
import app.ui.state.ItemDelegates.createCounterDelegate as currentItemDelegate
import app.ui.state.ItemDelegates.createExistingItemDelegate as existingItemDelegate
import app.ui.state.ItemDelegates.createNamedCounterDelegate as editingItemDelegate
import com.google.android.material.appbar.AppBarLayout

/**
 * Implementing IndexedCallback is what lets a chosen order value come back through onResult,
 * matched by command code.
 */
class ItemBuyingFragment : BaseFragment(), ItemBuyingView, HelpAttachable, IndexedCallback<Any?> {

    /**
     * The presenter comes from PresenterDelegate, which gets this fragment twice plus the view and
     * presenter interface classes.
     */
    var presenter: OrderItemView by PresenterDelegate(
        this,
        this,
        ItemBuyingView::class.java,
        OrderItemView::class.java
    )

    /**
     * Built on first access, which is onViewCreated. Bound references such as presenter::dismiss
     * capture the presenter at that moment, while the lambda bodies read presenter again on each
     * call.
     */
    val adapter by lazyUnsafe {
        // The first argument wraps each adapter in a DiffItemsUpdater, so setItems compares old
        // and new lists with BuyingItemsDiffCallback.
        DelegatesAdapter<BuyingItem>(
            { DiffItemsUpdater(it) { old, new -> BuyingItemsDiffCallback(old, new) } },
            getItemDelegate(),
            click(
                SimpleDelegate(BuyingItem.Empty::class.java, R.layout.item_new, NewItemBinder)
            ) { presenter.focusNameField() },
            currentItemDelegate(
                presenter::dismiss,
                presenter::clearFocus,
                presenter::setItemName,
                presenter::focusNameField) { presenter.setButtonsEnabled(false) },
            existingItemDelegate(
                presenter::updateItem,
                presenter::removeItem,
                presenter::addItem),
            editingItemDelegate(
                presenter::updateItem,
                presenter::removeItem,
                presenter::renameItem,
                { presenter.setButtonsEnabled(true) }) { itemId, name -> presenter.showMessage(itemId, name) }
        )
    }

    /**
     * Resolved from the host activity, so any fragment of the same activity gets the same
     * instance. Access before attach throws, and lazy keeps the first instance.
     */
    val sharedViewModel: MelneToViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("You can not get shared view model, because Activity is not attached to fragment")
        ViewModelProviders.of(hostActivity).get(MelneToViewModel::class.java)
    }

    /**
     * Must be assigned before showSignInRequired runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: MelneToRouter

    override val layoutRes: Int
        get() = R.layout.fragment_item_buying

    /**
     * Keeps the last posted runnable so onDestroyView can cancel it.
     */
    private var pendingScrollRunnable: Runnable? = null

    private var scrollListener: ScrollListenerHandle? = null

    /**
     * Cleanup happens before super while requireView() still returns the view.
     */
    override fun onDestroyView() {
        scrollListener?.removeListeners()
        scrollListener = null
        // The cast to the listener type picks the setOnScrollChangeListener overload, since a bare
        // null would be ambiguous.
        requireView().findViewById<NestedScrollView>(R.id.contentSv).setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        pendingScrollRunnable?.let { requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeCallbacks(it) }
        // The adapter lives as long as the fragment, so detaching it stops it from holding the old
        // RecyclerView after the view is gone.
        requireView().findViewById<RecyclerView>(R.id.buyingListRv).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        val spacing = view.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
        val halfSpacing = view.context.resources.getDimensionPixelSize(R.dimen.margin_small)

        requireView().findViewById<RecyclerView>(R.id.buyingListRv).apply {
            // With nested scrolling off, the list moves together with the surrounding
            // NestedScrollView.
            isNestedScrollingEnabled = false
            adapter = this@ItemBuyingFragment.adapter

            val itemDecoration = BuyingItemDecoration(spacing, halfSpacing)

            addItemDecoration(itemDecoration)
        }

        // Each scroll event posts a runnable that lifts the app bar when scrollY is not 0. For
        // example, scrollY 0 lays it flat and scrollY 24 lifts it.
        requireView().findViewById<NestedScrollView>(R.id.contentSv).setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            pendingScrollRunnable = Runnable {
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setLifted(scrollY != 0)
            }

            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).post(pendingScrollRunnable)
        }

        // The returned handle is stored so onDestroyView can call removeListeners on it.
        scrollListener = attachScrollListener(requireView().findViewById(R.id.buyingListRv))

        requireView().findViewById<ProgressButton>(R.id.nextBtn).setSafeOnClickListener { presenter.navigateBack() }

        // Every text change passes the whole current text to presenter.showError.
        requireView().findViewById<EditText>(R.id.notesEt).addTextChangedListener(
            SimpleTextWatcher(now = { text, _, _, _ -> presenter.showError(text.toString()) })
        )

        // Runs after all views and listeners are set, so presenter callbacks that arrive early
        // find a ready layout.
        presenter.prepare()

        // The notes field takes focus and the keyboard only when consumePending returns true.
        if (sharedViewModel.consumePending()) {
            requireView().findViewById<EditText>(R.id.notesEt).showKeyboard()
        }
    }

    /**
     * Nothing is shown when no context is attached. The negative button closes the dialog without
     * calling confirm.
     */
    override fun showEmptyCartDialog(confirm: () -> Unit) {
        context?.let {
            AlertDialog.Builder(it)
                .apply {
                    setTitle(R.string.melneTo_itemBuyingNoItemsTitle)
                    setMessage(R.string.melneTo_itemBuyingNoItemsDescription)
                    setPositiveButton(R.string.default_yes) { _, _ -> confirm() }
                    setNegativeButton(R.string.default_no, null)
                }
                .show()
        }
    }

    /**
     * The trailing let {} turns the when into an expression, so the compiler requires every
     * SealedItemState subtype to be covered.
     */
    override fun showErrorDialog(error: SealedItemState) {
        when (error) {
            is SealedItemState.EmptyItemState ->
                showToastResource(R.string.error_unknown)
            is SealedItemState.FilledItemState ->
                showToastResource(R.string.melneTo_errorOutOfAres)
        }.let {}
    }

    /**
     * The text is replaced only for a non-null, non-empty value. With "" or null the old text
     * stays, but the click listener and visibility are still set on every call.
     */
    override fun showHeldAmount(totalAmount: String?) {
        if (totalAmount?.isNotEmpty() == true) {
            requireView().findViewById<OrderValueView>(R.id.orderValueChooser).setText(totalAmount)
        }
        requireView().findViewById<OrderValueView>(R.id.orderValueChooser).setSafeOnClickListener {
            presenter.setMaxCount(CHOOSE_PAYMENT_METHOD)
        }
        requireView().findViewById<OrderValueView>(R.id.orderValueChooser).visibility = View.VISIBLE
    }

    /**
     * Only CHOOSE_PAYMENT_METHOD is handled, and data that is not an OrderValue is dropped.
     */
    override fun onResult(command: Int, data: Any?) {
        when (command) {
            CHOOSE_PAYMENT_METHOD -> {
                (data as? OrderValue)?.let { productRequest ->
                    presenter.showProduct(productRequest)
                }
            }
        }
    }

    /**
     * The same request code is used so that the result comes back through onResult.
     */
    override fun showAddPaymentMethod() {
        presenter.openHeldAmountBottomSheetWithError(CHOOSE_PAYMENT_METHOD)
    }

    /**
     * The diff updater works out the row changes between the current list and this one.
     */
    override fun showItems(items: List<BuyingItem>) {
        adapter.setItems(items)
    }

    override fun showLoadingState() {
        hideKeyboard()
    }

    override fun showSignInRequired() {
        router.onSelected(101)
    }

    /**
     * The message puts the item's name into the string. Confirming hands the same item to
     * presenter.showItemMenu.
     */
    override fun showRemoveConfirmation(item: BuyingItem.Bounded) {
        context?.let { ctx ->
            AlertDialog.Builder(ctx).apply {
                setTitle(R.string.melneTo_itemBuyingRemoveTitle)
                setMessage(getString(R.string.melneTo_itemBuyingRemoveDescription, item.data.name))
                setPositiveButton(R.string.default_yes) { _, _ ->
                    presenter.showItemMenu(item)
                }
                setNegativeButton(R.string.default_no, null)
            }.show()
        }
    }

    override fun showNotes(notes: String?) {
        // The text watcher added in onViewCreated also fires on this programmatic setText, which
        // calls presenter.showError.
        requireView().findViewById<EditText>(R.id.notesEt).setText(notes)
    }

    override fun setLoading(isLoading: Boolean) {
        requireView().findViewById<ProgressButton>(R.id.nextBtn).setLoading(isLoading)
    }

    /**
     * Only safe once the view exists, which is why it is called from onViewCreated.
     */
    fun setupToolbar() {
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setLiftable(true)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<Toolbar>(R.id.toolbar).attachHelp(presenter::showProgress)
    }

    companion object {
        // Request code shared by the order value chooser and its result.
        private const val CHOOSE_PAYMENT_METHOD = 102

        /**
         * The returned directions carry an empty Bundle and use the given index as the action id.
         */
        fun newInstance(index: Int): NavDirections = object : NavDirections {
            override fun getArguments(): Bundle {
                return Bundle()
            }

            override fun getActionId(): Int = index
        }
    }
}
