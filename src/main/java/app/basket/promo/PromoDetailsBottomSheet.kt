/*
 * Bottom sheet that explains one promo code and can hand it back to the caller. The companion's
 * show() puts the PromoCode in the arguments and opens the sheet for a result under the given
 * request code. onViewCreated reads that argument; if it is missing, it logs and closes the sheet.
 * Otherwise it fills the title and the description, lists each condition string as a row, and
 * makes the button dismiss with the same promo as the result.
 */
package app.basket.promo

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TypedDelegate
import app.view.click.setSafeOnClickListener
import app.android.isRtl
import app.android.showForResult
import app.adapter.ContainerViewHolder
import app.list.delegate.DelegatingDiffAdapter
import app.adapter.bind
import app.orderfood.navigation.R
import orderfood.donations.model.PromoCode
import app.resources.BottomSheetPermissionDialog
import kotlinx.android.synthetic.main.item_explanation_condition.*
import timber.log.Timber

class PromoDetailsBottomSheet : BottomSheetPermissionDialog() {

    private var fullHeight: Boolean = false

    override fun getLayoutRes() = R.layout.bottom_sheet_explanation

    override val isAutoExpand get() = fullHeight

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = view.findViewById<TextView>(R.id.title)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        val conditionsList = view.findViewById<RecyclerView>(R.id.conditionsList)
        val ctaBtn = view.findViewById<Button>(R.id.ctaBtn)

        // Without a promo nothing can be bound, so the sheet logs, closes, and returns before
        // touching any view.
        val promo = arguments?.getParcelable<PromoCode>(PROMO_KEY)
        if (promo == null) {
            Timber.e(IllegalArgumentException("Arguments should contain promo code"))
            dismiss()
            return
        }

        title.text = buildPromoTitle(promo)

        val details = promo.details
        subtitle.text = details?.description

        val adapter = DelegatingDiffAdapter(

                        TypedDelegate(
                                String::class.java, R.layout.item_explanation_condition,
                                { ContainerViewHolder<String>(it) }
                        ).bind
                        {
                            h, item -> h.findConditionView().text = item
                        }

        )
        // Null details or null conditions both give an empty list, so no condition rows appear.
        adapter.setItems(details?.conditions ?: emptyList<String>())
        conditionsList.adapter = adapter

        ctaBtn.setSafeOnClickListener {
            dismissWithResult(promo)
        }
    }

    /**
     * Looks up the condition view from item_explanation_condition inside the holder's container
     * view.
     */
    private fun <I : Any> ContainerViewHolder<I>.findConditionView(): TextView = condition

    // The details name goes after the short description in RTL layouts and before it otherwise
    private fun buildPromoTitle(promo: PromoCode): String? {
        val shortDescription = promo.shortDescription
        if (shortDescription == null) {
            // With no short description, the title is the bare code and the details name is
            // ignored.
            return promo.code
        }
        // With shortDescription "10% off" and details name "Bank": RTL gives "10% off - Bank", LTR
        // gives "Bank - 10% off"; with null details both give "10% off".
        return if (requireActivity().isRtl()) {
            "$shortDescription${promo.details?.let { " - ${it.name}" } ?: ""}"
        } else {
            "${promo.details?.let { "${it.name} - " } ?: ""}$shortDescription"
        }
    }

    public companion object {

        /**
         * The class name is prefixed to the key so it cannot clash with other keys in the
         * arguments.
         */
        private const val PROMO_KEY = "PromoDetailsBottomSheet.PROMO_KEY"

        fun show(caller: Fragment, promo: PromoCode, requestCode: Int) {
            val fragment = PromoDetailsBottomSheet()
            fragment.arguments = Bundle().apply {
                putParcelable(PROMO_KEY, promo)
            }
            fragment.showForResult(caller, requestCode)
        }
    }
}
