/*
 * Shows one menu item in a bottom sheet where the user picks options, changes the count, writes a
 * comment and adds the item to the basket. newInstance stores the ids in the arguments, and
 * onViewCreated attaches the presenter, asks it to load the item with those ids, and builds the
 * list adapter from several delegates. The presenter then drives the screen through the
 * AddToBasketView methods: showItem and renderItem bind a view model, and the error methods show
 * toasts or dialogs. The list delegates call back into this fragment for option, comment and count
 * events, which it forwards to the presenter.
 */
package addtobasket

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.model.Option
import app.android.showSingle
import app.basket.model.AddBasketViewModel
import app.basket.model.OptionListItem
import app.list.delegate.DelegatingDiffAdapter
import app.menu.MenuItem
import app.menu.adapter2.CountAdapterDelegate
import app.menu.adapter2.MenuItemAdapterDelegate
import app.menu.adapter2.MenuOptionHeaderDelegate
import app.menu.adapter2.MultipleOptionAdapter
import app.menu.adapter2.OptionSelectListener
import app.menu.adapter2.SingleOptionAdapter
import app.order.tracking.formatUnavailable
import app.order.tracking.setTextOrHideBlank
import app.presentation.base.BaseLegacyFragment
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.typing.TypingDialog
import app.ui.extensions.setChangeAnimationEnabled
import com.calvator.design.views.ProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.recyclerview.widget.LinearSmoothScroller

class AddToBasketFragment : BaseLegacyFragment(), AddToBasketView, OptionSelectListener, CountAdapterDelegate.CountListener {

    companion object Factory{


        /**
         * The keys, including their mixed casing, must match the getInt reads in onViewCreated.
         * basketItemId defaults to -1 and is passed on unchanged to loadItem.
         */
        fun newInstance(itemId: Int, restaurantId: Int, basketId: Int, basketItemId: Int = -1): AddToBasketFragment {
            val fragment = AddToBasketFragment()
            val bundle = Bundle()
            bundle.putInt("itemId", itemId)
            bundle.putInt("RESTAURANT_ID", restaurantId)
            bundle.putInt("BASKET_ID", basketId)
            bundle.putInt("basketItemId", basketItemId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Set by appComponent.inject in initInjection; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AddToBasketPresenterContract
    /**
     * Assigned only in onViewCreated, so bindItem cannot run before the view is created.
     */
    lateinit var adapter: DelegatingDiffAdapter<OptionListItem>

    override fun initInjection() {
        val appComponent = this.appComponent
        appComponent.inject(this)
    }

    override fun showLoadError() {
        val context: Context? = getContext()
        if (context != null) {
            // No toast is shown once the fragment has no context.
            Toast.makeText(context, "Error loading item", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * requireView throws when there is no view, so this runs from onViewCreated. Tapping the title
     * group closes the sheet.
     */
    fun bindClickListeners() {
        requireView().findViewById<ProgressButton>(ViewIds.addToBasketButton).setOnClickListener(View.OnClickListener { presenter.addToBasket() })
        requireView().findViewById<ConstraintLayout>(ViewIds.topTitleGroup).setOnClickListener(View.OnClickListener { dismiss() })
    }

    /**
     * Does nothing without a context. The action runs only when the positive button is pressed and
     * defaults to a no-op. The three quantity-limit errors share this method and differ only in
     * title.
     */
    fun showDialog(titleRes: Int, message: String, action: () -> Unit = {}) {
        val context: Context? = getContext()
        if (context != null) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            builder.setTitle(titleRes)
            builder.setMessage(message)
            builder.setPositiveButton(StringResourceIds.default_ok, DialogInterface.OnClickListener { dialog, which ->
                action()
            })
            builder.show()
        }
    }

    override fun showUpdateQuantityLimitError(message: String) {
        showDialog(StringResourceIds.error_updateTotalBasketQuantityLimitExceededTitle, message)
    }

    /**
     * z1 picks the update label over the add label, s is appended in the style set by
     * FontConfigurer, and z2 enables the button. If fragmentRouter is null, the text becomes an
     * empty string.
     */
    fun updateAddButton(s: String, z1: Boolean, z2: Boolean) {
        val i1 = if (z1) StringResourceIds.menu_buttonUpdateBasket else StringResourceIds.menu_buttonAddToBasket

        requireView().findViewById<ProgressButton>(ViewIds.addToBasketButton).text = (fragmentRouter?.buildSpannable(" ")  {
            appendString(i1)
            appendStyled(s, FontConfigurer)
        } ?: "")

        requireView().findViewById<ProgressButton>(ViewIds.addToBasketButton).isEnabled = z2
    }

    override fun onOptionSelected(groupId: Int, option: Option) {
        presenter.selectOption(groupId, option)
    }

    /**
     * Unlike renderItem, this expands the bottom sheet and never scrolls.
     */
    override fun showItem(model: AddBasketViewModel) {
        bindItem(model)

        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Order matters here. updateAddButton enables the button from isAddingEnable, and the isActive
     * assignment below then overrides it. For example, with isAddingEnable true and isActive
     * false, the button ends up disabled and shows the unavailable text instead of the price.
     */
    fun bindItem(model: AddBasketViewModel) {
        adapter.setItems(model.basketItems)

        updateAddButton(model.totalPrice, model.isUpdate, model.isAddingEnable)

        val closedTextView = requireView().findViewById<TextView>(ViewIds.closedTextView)
        closedTextView.setTextOrHideBlank(model.closedStatus)

        // 8 is View.GONE and 0 is View.VISIBLE, so the button is removed from the layout while the
        // restaurant is closed.
        requireView().findViewById<ProgressButton>(ViewIds.addToBasketButton).setVisibility(if (model.isRestaurantClosed) 8 else 0)

        requireView().findViewById<ProgressButton>(ViewIds.addToBasketButton).isEnabled = model.isActive
        if (!model.isActive) {
            requireView().findViewById<ProgressButton>(ViewIds.addToBasketButton).text = model.menuItem.formatUnavailable(requireContext(), false)
        }
    }

    /**
     * Opens a typing dialog prefilled with the current request; the text entered there goes to
     * presenter.updateComment.
     */
    override fun onCommentChanged(request: String) {
        val typing = TypingDialog.newInstance(StringResourceIds.menu_requests, StringResourceIds.menu_requestsPlaceholder, request);
        typing.setResultCallback(presenter::updateComment);
        typing.showSingle(childFragmentManager, "TypingBottomSheet");
    }

    override fun showInvalidSelection() {
        val context: Context? = getContext()
        if (context != null) {
            Toast.makeText(context, "Invalid selection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns without a dialog when there is no context. The message uses the localized name, or
     * the plain name when that is null, and OK calls presenter.confirmUnavailable.
     */
    override fun showDishUnavailable(menuItem: MenuItem) {
        val builder: androidx.appcompat.app.AlertDialog.Builder
        val context: Context? = getContext()
        if (context != null) {
            builder = androidx.appcompat.app.AlertDialog.Builder(context)
        }
        else {
            return
        }
        builder.setTitle(StringResourceIds.alerts_dishUnavailableTitle)
        val s = getString(StringResourceIds.alerts_dishUnavailableMessage, menuItem.itemLocalized ?: menuItem.item);
        builder.setMessage(s)
        builder.setPositiveButton(StringResourceIds.default_ok, DialogInterface.OnClickListener { dialog, which ->
            presenter.confirmUnavailable()
        })
        builder.show()
    }

    /**
     * Plus clicks are forwarded to the presenter, which owns the count.
     */
    override fun onPlusClicked() {
        presenter.increaseCount()
    }

    fun dismissSheet() {
        dismiss()
    }

    override fun showSingleItemLimitError(message: String) {
        showDialog(StringResourceIds.error_singleItemQuantityLimitExceededTitle, message)
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressButton>(ViewIds.addToBasketButton).setLoading(loading)
    }

    /**
     * attach runs before loadItem so the presenter has a view to report to. When getExtras returns
     * null, nothing is loaded.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        presenter.attach(this, viewLifecycleOwner)

        getExtras()?.let {
            presenter.loadItem(it.getInt("itemId"), it.getInt("BASKET_ID"), it.getInt("RESTAURANT_ID"), it.getInt("basketItemId"))
        }

        bindClickListeners()
        val findViewById = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        // Item change animations are turned off, so content updates from the differ are drawn
        // without a change animation.
        findViewById.setChangeAnimationEnabled(false)

        // Tooltip visibility is read once, when the delegate is created; hiding the tooltip is
        // reported through presenter::hideTooltip.
        val createImageAdapter = MenuItemAdapterDelegate(presenter.isTooltipVisible(), presenter::hideTooltip)

        // AdapterFactory supplies the differ-backed item list, and each delegate renders one kind
        // of OptionListItem. The selection and count delegates report back to this fragment as
        // OptionSelectListener and CountListener.
        adapter = DelegatingDiffAdapter(AdapterFactory,
            MenuOptionHeaderDelegate(100),
            SingleOptionAdapter(this),
            MultipleOptionAdapter(this),
            createImageAdapter,
            CountAdapterDelegate(this)
        )

        findViewById.setAdapter(adapter)
    }

    override fun onMinusClicked() {
        presenter.refresh()
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.fragment_add_to_basket
    }

    override fun renderItem(model: AddBasketViewModel) {
        bindItem(model)
        val scrollPosition = model.scrollToPosition
        // A negative scrollToPosition means no scroll. Scrolling is also skipped when findFirstVisibleItemPosition() already
        // equals the target.
        if (scrollPosition >= 0){
            val layoutManager = requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager
            val manager = (layoutManager as? LinearLayoutManager)
            if (manager != null && manager.findFirstVisibleItemPosition() != scrollPosition){
                // For example, with scrollToPosition 5 and item 2 first visible, a smooth scroll
                // starts after delay(400). A snap preference of -1 is
                // LinearSmoothScroller.SNAP_TO_START, so item 5 is aligned with the top of the
                // list.
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).delay(400) {
                    val scroller = object : LinearSmoothScroller(it.context) {
                        override fun getVerticalSnapPreference(): Int {
                            return -1
                        }
                    }
                    scroller.setTargetPosition(scrollPosition)
                    manager.startSmoothScroll(scroller)
                }
            }
        }
    }

    override fun showAddLimitError(message: String) {
        showDialog(StringResourceIds.error_addTotalBasketQuantityLimitExceededTitle, message)
    }
}
