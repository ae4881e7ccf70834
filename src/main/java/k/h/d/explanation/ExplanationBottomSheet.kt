/*
 * Shows a bottom sheet with a title, a description, a list of condition lines and one button. The
 * content travels as a parcelable Explanation in the fragment arguments. The Launcher companion
 * builds it, stores it under one key and shows the sheet from a caller fragment. onViewCreated
 * reads it back and fills the views. If the arguments hold no Explanation, the sheet logs an error
 * and dismisses itself.
 */
package k.h.d.explanation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.adapter.TypedDelegate
import app.view.click.setSafeOnClickListener
import app.ui.extensions.setTextRes
import app.android.showSingleFromCaller
import app.resources.BottomSheetPermissionDialog
import app.base.core.R
import app.ui.strings.CacheRepository
import app.list.delegate.ContainerViewHolder
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.bind
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.bottom_sheet_explanation.*
import timber.log.Timber

class ExplanationBottomSheet : BottomSheetPermissionDialog() {
    /**
     * Parcelable so it can be stored in the arguments Bundle and restored along with the fragment;
     * ctaRes is a string resource id, not text.
     */
    @Parcelize
    data class Explanation(
        val title: String,
        val description: String,
        val conditions: List<String>,
        @StringRes val ctaRes: Int
    ) : Parcelable

    private var cancelable = false

    /**
     * Writes into the layout's synthetic views, so the view must already exist; onViewCreated
     * calls it once the view is there.
     */
    fun bindExplanation(explanation: Explanation) {
        title.text = explanation.title
        subtitle.text = explanation.description

        // A new adapter is built on every call, so binding again replaces the shown list instead
        // of merging into it.
        conditionsList.adapter = DelegatingDiffAdapter(
            TypedDelegate(
                String::class.java,
                layoutResId = R.layout.item_explanation_condition,
                holderFactory = { ContainerViewHolder<String>(it) },
            ).bind { holder, it ->
                val condition = holder.containerView.findViewById<TextView>(R.id.condition)
                // Each condition string becomes the text of one row's condition TextView, in list
                // order.
                condition.text = it
            }
        ).apply {
            setItems(
                explanation.conditions)
        }

        ctaBtn.setTextRes(explanation.ctaRes)

        // The button only closes the sheet and reports nothing back to the caller.
        ctaBtn.setSafeOnClickListener { dismiss() }
    }

    override val isAutoExpand: Boolean get() {
        return cancelable
    }

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_explanation

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Null both when there are no arguments and when nothing was stored under the key.
        val explanation = arguments?.getParcelable<Explanation>(EXPLANATION_KEY)

        if (explanation != null) {
            bindExplanation(explanation)
        } else {
            Timber.e(IllegalArgumentException("Arguments should contain explanation"))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object Launcher {
        fun showSelfDeliveryExplanation(
            caller: Fragment,
            legacyStringRes: CacheRepository
        ) {
            // If the caller has no context, for example when it is not attached, nothing is shown.
            caller.context?.let {
                // Texts are resolved at once: title, description and the second condition come
                // from the string cache, while the first and third conditions and the button text
                // are fixed resources.
                val explanation = Explanation(
                    title = it.getString(legacyStringRes.orderConfirmation.selfDeliveryTitle),
                    description = it.getString(legacyStringRes.orderConfirmation.selfDeliveryDescription),
                    conditions = listOf(
                        it.getString(R.string.foodOrderConfirmation_selfDeliveryInfoCond1),
                        it.getString(legacyStringRes.orderConfirmation.selfDeliveryCond2),
                        it.getString(R.string.foodOrderConfirmation_selfDeliveryInfoCond3)
                    ),
                    ctaRes = R.string.foodOrderConfirmation_selfDeliveryInfoCta
                )

                showExplanation(caller, explanation)
            }
        }

        /**
         * The content is passed only through arguments, so a recreated sheet can read it again.
         */
        fun showExplanation(
            caller: Fragment,
            explanation: Explanation
        ) {
            val fragment = ExplanationBottomSheet()
            val args = Bundle()
            args.putParcelable(EXPLANATION_KEY, explanation)
            fragment.arguments = args

            fragment.showSingleFromCaller(caller)
        }

        private const val EXPLANATION_KEY = "EXPLANATION_KEY"
    }
}
