package app.ui.extensions

import androidx.recyclerview.widget.RecyclerView
import g.y.e.w_2

/**
 * Returns null instead of NO_POSITION, so callers must handle a missing position.
 */
fun RecyclerView.ViewHolder.actualPosition(): Int? = adapterPosition.takeIf { it != RecyclerView.NO_POSITION }

fun RecyclerView.setChangeAnimationEnabled(enabled: Boolean) {
    (itemAnimator as? w_2)?.S(enabled)
}
