/*
 * Shows a bottom sheet that explains the conditions for no-contact delivery: a title, a subtitle,
 * three condition rows and a button that dismisses it. The show helper passes one boolean through
 * the fragment arguments. onViewCreated reads that boolean to bold the first condition and stores
 * it in highlighted, which also decides isAutoExpand. A DelegatingDiffAdapter with a single
 * delegate binds the text and font of each ExplanationItem row.
 */
package app.checkout.support.validation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TypedDelegate
import app.android.showSingleFromCaller
import app.list.delegate.ContainerViewHolder
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.bind
import app.orderfood.navigation.R
import app.resources.BottomSheetPermissionDialog
import app.ui.extensions.setTextRes
import app.ui.extensions.setTypefaceRes
import app.view.click.setSafeOnClickListener

class ExplanationBottomSheet : BottomSheetPermissionDialog() {
    /**
     * Set in onViewCreated; until then isAutoExpand reports false.
     */
    private var highlighted: Boolean = false

    companion object {
        /**
         * editCardCondition is stored in the fragment arguments, so it is still there when the
         * system recreates the fragment.
         */
        fun show(caller: Fragment, editCardCondition: Boolean) {
            val fragment = ExplanationBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(HIGHLIGHT_CARD_CONDITION_KEY, editCardCondition)
                }
            }
            fragment.showSingleFromCaller(caller)
        }

        private const val HIGHLIGHT_CARD_CONDITION_KEY = "HIGHLIGHT_CARD_CONDITION_KEY"
    }

    /**
     * One condition row: a string resource and whether to draw it in bold.
     */
    class ExplanationItem(@StringRes val textRes: Int, val isHighlighted: Boolean = false)

    override fun getLayoutRes() = R.layout.bottom_sheet_explanation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        val conditionsList = view.findViewById<RecyclerView>(R.id.conditionsList)
        val cta = view.findViewById<Button>(R.id.ctaBtn)
        // Missing arguments mean no highlight.
        val highlightCardCondition = arguments?.getBoolean(HIGHLIGHT_CARD_CONDITION_KEY) ?: false
        highlighted = highlightCardCondition
        // Only the first condition can be highlighted; the other two keep the default false.
        val noContactDeliveryInfoConditionsList = listOf(
            ExplanationItem(
                R.string.foodOrderConfirmation_noContactDeliveryInfoCond1,
                highlightCardCondition
            ),
            ExplanationItem(R.string.foodOrderConfirmation_noContactDeliveryInfoCond2),
            ExplanationItem(R.string.foodOrderConfirmation_noContactDeliveryInfoCond3)
        )
        title.setTextRes(R.string.foodOrderConfirmation_noContactDeliveryInfoTitle)
        subtitle.setTextRes(R.string.foodOrderConfirmation_noContactDeliveryInfoSubtitle)
        val adapter = DelegatingDiffAdapter(
            bind(TypedDelegate(ExplanationItem::class.java, R.layout.item_explanation_condition) { ContainerViewHolder<ExplanationItem>(it) }) { item ->
                findConditionView(this).setTextRes(item.textRes)
                // The font is set on every bind, so a reused row does not keep the bold face of an
                // earlier item.
                findConditionView(this).setTypefaceRes(if (item.isHighlighted) R.font.inter_bold else R.font.inter_medium)
            })
        adapter.setItems(noContactDeliveryInfoConditionsList)
        conditionsList.adapter = adapter
        cta.setTextRes(R.string.foodOrderConfirmation_noContactDeliveryInfoCta)
        cta.setSafeOnClickListener {
            dismiss()
        }
    }

    /**
     * Finds the condition TextView inside a row.
     */
    private fun <I : Any> findConditionView(viewHolder: ContainerViewHolder<I>) =
        viewHolder.findView<TextView>(R.id.condition)

    /**
     * The sheet auto-expands only when the card condition is highlighted.
     */
    override val isAutoExpand: Boolean
        get() = highlighted
}
