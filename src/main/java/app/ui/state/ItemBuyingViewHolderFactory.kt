/*
 * Wraps a given view in a plain container holder for UiState.Empty rows.
 */
package app.ui.state

import android.view.View
import app.list.delegate.ContainerViewHolder

object ItemBuyingViewHolderFactory : (View) -> ContainerViewHolder<UiState.Empty> {
    override fun invoke(view: View): ContainerViewHolder<UiState.Empty> = ContainerViewHolder(view)
}
