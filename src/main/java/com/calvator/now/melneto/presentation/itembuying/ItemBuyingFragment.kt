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
import com.calvator.common.adapter.SimpleDelegate
import com.calvator.common.lazyUnsafe
import com.calvator.common.loading
import com.calvator.common.text.SimpleTextWatcher
import app.fragment.showToast as showToastResource
import app.view.click.setSafeOnClickListener
import com.calvator.common.widget.setScrollingEnabled
import app.ui.extensions.showKeyboard
import app.resources.BaseFragment2 as BaseFragment
import com.calvator.core.domain.order.OrderValue
import com.calvator.core.navigation.ItemChangeListener
import k.h.d.util.PresenterDelegate
import com.calvator.design.views.ProgressButton
import com.calvator.list.delegates.DelegatesAdapter
import com.calvator.list.delegates.DiffItemsUpdater
import com.calvator.list.delegates.withItemClick
import com.calvator.now.common.scroll.ScrollListenerHandle
import com.calvator.now.common.scroll.attachScrollListener
import app.resource.ids.MelneToRouter
import com.calvator.now.melneto.R
import k.h.n.e.common.HelpAttachable
import com.calvator.now.melneto.view.OrderValueView
import com.calvator.now.melneto.viewmodel.MelneToViewModel
import com.google.android.material.appbar.AppBarLayout

class ItemBuyingFragment : BaseFragment(), ItemBuyingView, HelpAttachable, ItemChangeListener {

    var presenter: ItemBuyingContract.Presenter by PresenterDelegate(
        this,
        this,
        ItemBuyingView::class.java,
        ItemBuyingContract.Presenter::class.java
    )

    val adapter by lazyUnsafe {
        DelegatesAdapter<BuyingItem>(
            { DiffItemsUpdater(it) { old, new -> BuyingItemsDiffCallback(old, new) } },
            itemDelegate,
            withItemClick(
                SimpleDelegate(BuyingItem.New::class.java, R.layout.item_new, NewItemBinder)
            ) { presenter.addCurrentToExisting() },
            currentItemDelegate(
                presenter::incCurrentCount,
                presenter::decCurrentCount,
                presenter::changeCurrentItemName,
                presenter::addCurrentToExisting) { presenter.setLoading(false) },
            existingItemDelegate(
                presenter::incCount,
                presenter::decCount,
                presenter::enterEditingMode),
            editingItemDelegate(
                presenter::incCount,
                presenter::decCount,
                presenter::changeItemName,
                { presenter.setLoading(true) }) { itemId, name -> presenter.renameItem(itemId, name) }
        )
    }

    val sharedViewModel: MelneToViewModel by lazy {
        // Scoped to the activity, so every fragment in the same activity gets the same instance.
        // This throws if read while the fragment is not attached.
        val hostActivity = activity
            ?: throw IllegalStateException("You can not get shared view model, because Activity is not attached to fragment")
        ViewModelProviders.of(hostActivity).get(MelneToViewModel::class.java)
    }

    lateinit var router: MelneToRouter

    override val layoutRes: Int
        get() = R.layout.fragment_item_buying

    private var pendingScrollRunnable: Runnable? = null

    private var scrollListener: ScrollListenerHandle? = null

    override fun onDestroyView() {
        scrollListener?.remove()
        scrollListener = null
        requireView().findViewById<NestedScrollView>(R.id.contentSv).setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        // The posted runnable calls requireView() when it runs, so it is removed before the view
        // goes away to keep it from running against a destroyed view.
        pendingScrollRunnable?.let { requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeCallbacks(it) }
        // The adapter belongs to the fragment and outlives the view, so it is detached here to let
        // the RecyclerView be released.
        requireView().findViewById<RecyclerView>(R.id.buyingListRv).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        val spacing = view.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
        val halfSpacing = view.context.resources.getDimensionPixelSize(R.dimen.margin_small)

        requireView().findViewById<RecyclerView>(R.id.buyingListRv).apply {
            // The outer NestedScrollView does the scrolling, so the list's own scrolling is turned
            // off.
            setScrollingEnabled(false)
            adapter = this@ItemBuyingFragment.adapter

            val itemDecoration = BuyingItemDecoration(spacing, halfSpacing)

            addItemDecoration(itemDecoration)
        }

        // Each scroll event stores and posts a new runnable that captures that event's scrollY, so
        // the app bar update runs on a later pass of the main loop.
        requireView().findViewById<NestedScrollView>(R.id.contentSv).setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            pendingScrollRunnable = Runnable {
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setLifted(scrollY != 0)
            }

            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).post(pendingScrollRunnable)
        }

        scrollListener = attachScrollListener(requireView().findViewById(R.id.buyingListRv))

        requireView().findViewById<ProgressButton>(R.id.nextBtn).setSafeOnClickListener { presenter.onNextClicked() }

        // The watcher is added before onViewReady, so notes the presenter restores through
        // showNotes also reach onNotesChanged.
        requireView().findViewById<EditText>(R.id.notesEt).addTextChangedListener(
            SimpleTextWatcher(onTextChanged = { text, _, _, _ -> presenter.onNotesChanged(text.toString()) })
        )

        // The presenter is readied before the focus check, so any restored notes are in the field
        // before the keyboard opens.
        presenter.onViewReady()

        if (sharedViewModel.isNotesFocusRequested()) {
            requireView().findViewById<EditText>(R.id.notesEt).showKeyboard()
        }
    }

    /**
     * Nothing is shown when the fragment has no context. confirm runs only on the positive button.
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
     * Calling let makes this when an expression, so it must cover every SealedItemState subtype or
     * it will not compile.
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
     * A null or empty amount keeps the current text, but the click handler is still set and the
     * view is still shown.
     */
    override fun showHeldAmount(totalAmount: String?) {
        if (totalAmount?.isNotEmpty() == true) {
            requireView().findViewById<OrderValueView>(R.id.orderValueChooser).setText(totalAmount)
        }
        requireView().findViewById<OrderValueView>(R.id.orderValueChooser).setSafeOnClickListener {
            presenter.onOrderValueChooserClicked(CHOOSE_PAYMENT_METHOD)
        }
        requireView().findViewById<OrderValueView>(R.id.orderValueChooser).visibility = View.VISIBLE
    }

    /**
     * Only CHOOSE_PAYMENT_METHOD is handled, and data that is not an OrderValue is ignored.
     */
    override fun onItemChanged(command: Int, data: Any?) {
        when (command) {
            CHOOSE_PAYMENT_METHOD -> {
                (data as? OrderValue)?.let { productRequest ->
                    presenter.showProduct(productRequest)
                }
            }
        }
    }

    /**
     * The same request code is used so that the result comes back through onItemChanged.
     */
    override fun showAddPaymentMethod() {
        presenter.requestOrderValue(CHOOSE_PAYMENT_METHOD)
    }

    override fun showItems(items: List<BuyingItem>) {
        adapter.setItems(items)
    }

    override fun showLoadingState() {
        loading()
    }

    override fun showSignInRequired() {
        router.navigate(101)
    }

    override fun showRemoveConfirmation(item: BuyingItem.Existing) {
        context?.let { ctx ->
            AlertDialog.Builder(ctx).apply {
                setTitle(R.string.melneTo_itemBuyingRemoveTitle)
                setMessage(getString(R.string.melneTo_itemBuyingRemoveDescription, item.data.name))
                setPositiveButton(R.string.default_yes) { _, _ ->
                    presenter.removeItem(item)
                }
                setNegativeButton(R.string.default_no, null)
            }.show()
        }
    }

    override fun showNotes(notes: String) {
        requireView().findViewById<EditText>(R.id.notesEt).setText(notes)
    }

    override fun setLoading2(isLoading: Boolean) {
        requireView().findViewById<ProgressButton>(R.id.nextBtn).setLoading(isLoading)
    }

    fun setupToolbar() {
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setLiftable(true)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<Toolbar>(R.id.toolbar).attachHelp(presenter::openHelp)
    }

    companion object {
        // Request code shared by the order value chooser and its result.
        private const val CHOOSE_PAYMENT_METHOD = 102

        /**
         * The arguments are always empty, and the given index is used as the action id.
         */
        fun argsFor(index: Int): NavDirections = object : NavDirections {
            override fun getArguments(): Bundle {
                return Bundle()
            }

            override fun getActionId(): Int = index
        }
    }
}
