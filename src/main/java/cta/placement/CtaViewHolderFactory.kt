/*
 * Wraps each inflated row view in a ContainerViewHolder typed to CtaPlacementItem, for the
 * delegate.
 */
package cta.placement

import android.view.View
import app.list.delegate.ContainerViewHolder

internal object  CtaViewHolderFactory : (View) -> ContainerViewHolder<CtaPlacementItem> {
    override fun invoke(view: View) = ContainerViewHolder<CtaPlacementItem>(view)
}
