/*
 * Fills a CtaPlacementItem's row in three steps: error text, proceed-button label, and the
 * button's loading state.
 */
package cta.placement

import android.widget.TextView
import app.ui.extensions.setHidableText
import app.list.delegate.ContainerViewHolder
import app.res.strings.ViewIds
import com.calvator.design.views.ProgressButton

internal object CtaBinder : (ContainerViewHolder<CtaPlacementItem>, CtaPlacementItem) -> Unit {
    override fun invoke(h: ContainerViewHolder<CtaPlacementItem>, item: CtaPlacementItem) {
        with(h) {
            // The error defaults to an empty CharSequence, so an item built without one still
            // passes a value here.
            containerView.findViewById<TextView>(ViewIds.errorTv).setHidableText(item.error)
            containerView.findViewById<ProgressButton>(ViewIds.proceedBtn).text = item.text
            // The proceed button is looked up again for each property that is set.
            containerView.findViewById<ProgressButton>(ViewIds.proceedBtn).setLoading(item.isLoading)
        }
    }
}
