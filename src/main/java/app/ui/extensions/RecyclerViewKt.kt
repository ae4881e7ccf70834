/*
 * actualPosition maps NO_POSITION to null; setChangeAnimationEnabled acts only when the item
 * animator is a SimpleItemAnimator.
 */
package app.ui.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

fun RecyclerView.ViewHolder.actualPosition(): Int? = adapterPosition.takeIf { it != RecyclerView.NO_POSITION }

fun RecyclerView.setChangeAnimationEnabled(enabled: Boolean) {
    (itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(enabled)
}
