/*
 * Shows the reasons for cancelling one order and reacts to `CancelReasonView` callbacks from the
 * presenter. `onViewCreated` wires the views and then asks the presenter to load reasons. Reason
 * rows and the comment footer report back to the presenter. Two observable flags, keyboard hidden
 * and content shown, together decide whether the submit button container is visible. A keyboard
 * height provider is created in `onResume` and stopped in `onPause` through its observable setter.
 * When the presenter reports the order, the hosting activity finishes with it as its result.
 */
package com.calvator.now.app.presentation.screens.orders.cancellation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.model.Order
import app.cancelreason.CancelReasonPresenter
import app.cancelreason.CancelReasonView
import app.cancelreason.OrderCancellationItem
import app.cancelreason.ReasonDiffCallback
import app.cancelreason.createCommentFooterDelegate
import app.cancelreason.createReasonDelegate
import app.android.finishOk
import app.android.getFontCompat
import app.android.hideKeyboard
import app.android.lazyNone
import app.decor.DividerFactory
import app.fragment.showToast as showToastResource
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.DiffListManager
import app.res.strings.FontRes
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.resources.BaseFragment
import k.h.d.util.PresenterDelegate
import app.ui.extensions.setChangeAnimationEnabled
import app.ui.extensions.setHidableText
import app.ui.extensions.toggleVisibility
import com.calvator.design.views.ProgressButton
import com.calvator.now.core.presentation.KeyboardHeightProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.properties.Delegates

class OrderCancellationFragment: BaseFragment(), CancelReasonView {
    companion object {
        private const val ORDER_ID = "ORDER_ID"

        fun newInstance(itemId: Int): OrderCancellationFragment {
            val fragment = OrderCancellationFragment()
            fragment.arguments = Bundle().apply {
                // The id travels in the arguments, so it is still there when the fragment is
                // recreated; `orderId` reads it back and gives 0 if there are no arguments.
                putInt(ORDER_ID, itemId)
            }
            return fragment
        }
    }

    var presenter: CancelReasonPresenter by PresenterDelegate(this, this, CancelReasonView::class.java, CancelReasonPresenter::class.java)

    val orderId: Int by lazy {
        arguments?.getInt(ORDER_ID) ?: 0
    }

    override val layoutRes: Int get() = LayoutIds.fragment_order_cancellation

    private val reasonsAdapter by lazyNone {
        // The adapter is built on first use, in `setupReasonsList`. Reason rows forward to
        // `selectReason` and the footer forwards to `submitComment`. Because it lives on the
        // fragment rather than the view, a recreated view gets the same adapter back.
        DelegatingDiffAdapter(
            { adapter -> DiffListManager(adapter) { old, new -> ReasonDiffCallback(old, new) } },
            createReasonDelegate(presenter::selectReason),
            createCommentFooterDelegate(presenter::submitComment)
        )
    }

    /**
     * Every assignment recomputes the button visibility, even when the value does not change.
     */
    private var isKeyboardHidden by Delegates.observable(true) { _, _, _ ->
        updateButtonVisibility()
    }

    private var isContentShown by Delegates.observable(false) { _, _, _ ->
        updateButtonVisibility()
    }

    // The keyboard counts as hidden once its reported height drops to zero
    private var keyboardHeightProvider by Delegates.observable<KeyboardHeightProvider?>(null) { _, oldValue, newValue ->
        oldValue?.stop()
        // The old provider is stopped before the new one starts observing, so setting null in
        // `onPause` only stops listening. For example, a height of 300 marks the keyboard shown
        // and a height of 0 marks it hidden.
        newValue?.observe { height ->
            isKeyboardHidden = height <= 0
        }
    }

    // App bar behaviour that ignores drag gestures on the app bar itself
    class DisabledDragBehaviour(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {
        init {
            setDragCallback(DisabledDragCallback())
        }

        class DisabledDragCallback: AppBarLayout.Behavior.DragCallback() {
            /**
             * Returning false stops the app bar from being dragged by touching it directly.
             */
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        }
    }

    override fun onDestroyView() {
        // Detaches the fragment-owned adapter so the destroyed view no longer holds it.
        view!!.findViewById<RecyclerView>(ViewIds.orderCancellationReasonsRv).adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        keyboardHeightProvider = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Paired with `onPause`; while detached from an activity the provider stays null.
        keyboardHeightProvider = activity?.let { KeyboardHeightProvider(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Reasons are requested only after all views are wired, so presenter callbacks find them
        // ready.
        presenter.loadReasons()
    }

    private fun hideEmptyState() {
        // Passing false also clears the content-shown flag, which hides the submit button.
        updateContentVisibility(false)
        view!!.findViewById<View>(ViewIds.discoverEmptyLayout).visibility = View.GONE
    }

    private fun setupListeners() {
        setupReasonsList()
        applyTypefaces()
        view!!.findViewById<Toolbar>(ViewIds.orderCancellationToolbar).setNavigationOnClickListener() {
            activity?.onBackPressed()
        }
        view!!.findViewById<ProgressButton>(ViewIds.orderCancellationBtn).setOnClickListener {
            presenter.submit()
        }
        view!!.findViewById<View>(ViewIds.discoverEmptyLayout).background = null
        // The button inside the empty layout calls `goBack` rather than reloading reasons.
        errorRetryButton.setOnClickListener { presenter.goBack() }
    }

    private val errorRetryButton: ProgressButton
        get() = view!!.findViewById<View>(ViewIds.discoverEmptyLayout).findViewById(ViewIds.errorRetryButton)

    private fun applyTypefaces() {
        view!!.findViewById<CollapsingToolbarLayout>(ViewIds.orderCancellationCtl).apply {
            setExpandedTitleTypeface(this@OrderCancellationFragment.context?.getFontCompat(FontRes.inter_bold))
            setCollapsedTitleTypeface(this@OrderCancellationFragment.context?.getFontCompat(FontRes.inter_bold))
        }
    }

    private fun setupReasonsList() {
        view!!.findViewById<RecyclerView>(ViewIds.orderCancellationReasonsRv).apply {
            // Change animations are turned off so rows updated through the diff adapter redraw
            // without them.
            setChangeAnimationEnabled(false)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerFactory.createDrawableDivider(context))
            adapter = reasonsAdapter
        }
    }

    private fun updateContentVisibility(isContentShown: Boolean) {
        view!!.findViewById<View>(ViewIds.discoverEmptyLayout).isVisible = !isContentShown
        view!!.findViewById<RecyclerView>(ViewIds.orderCancellationReasonsRv).isVisible = isContentShown
        // The flag is set last, after both views have switched, so `updateButtonVisibility` runs
        // against the new state.
        this.isContentShown = isContentShown
    }

    private fun updateButtonVisibility() {
        // For example, with content shown and the keyboard open, the button stays hidden until the
        // keyboard height drops to 0.
        view!!.findViewById<FrameLayout>(ViewIds.orderCancellationButtonFl).isVisible = isKeyboardHidden && isContentShown
    }

    override fun showCommentState(order: Order) {
        activity?.let { act ->
            act.finishOk(Intent().apply {
                putExtra("ORDER", order)
            })
        }
    }

    override fun showProgress() {
        showToastResource(StringResourceIds.melneToCancelOrder_errorGeneric)
    }

    override fun hideProgress() {
        showToastResource(StringResourceIds.melneToCancelOrder_errorWrongStatus)
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        // While the empty layout is visible, the flag drives the retry button's loading state and
        // the progress bar stays hidden. Otherwise, true shows the progress bar and also hides the
        // empty state, and false only hides the bar.
        if (view!!.findViewById<View>(ViewIds.discoverEmptyLayout).isVisible) {
            errorRetryButton.setLoading(isEnabled)
            view!!.findViewById<ContentLoadingProgressBar>(ViewIds.orderCancellationPb).toggleVisibility(false)
        } else {
            view!!.findViewById<ContentLoadingProgressBar>(ViewIds.orderCancellationPb).toggleVisibility(isEnabled)
            if (isEnabled) {
                hideEmptyState()
            }
        }
    }

    override fun showReasons(reasons: List<OrderCancellationItem>, cancellationFee: String?) {
        // The list is shown first, then the fee text is set, then the items are handed to the diff
        // adapter.
        updateContentVisibility(true)

        view!!.findViewById<TextView>(ViewIds.orderCancellationFee).setHidableText(cancellationFee)

        reasonsAdapter.setItems(reasons)
    }

    override fun setCommentEnabled(isEnabled: Boolean) {
        // The flag is applied as the submit button's loading state.
        view!!.findViewById<ProgressButton>(ViewIds.orderCancellationBtn).setLoading(isEnabled)
    }

    override fun showError() {
        // The only effect is hiding the keyboard, which can flip the keyboard flag once the
        // provider reports height 0.
        hideKeyboard()
    }

    override fun showEmpty() {
        // Shows the empty layout and hides both the list and the submit button.
        updateContentVisibility(false)
    }
}
