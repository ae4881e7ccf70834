/*
 * Wires an item click to an optional animation. When a click callback is given, a click plays the
 * animator built from animatorResId and reports the position once the animation ends. With no
 * animator, it reports the position at once. Subclasses supply bind and may override
 * animatorResId.
 */
package k.h.n.a.adapters

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableViewHolder<in T>(view: View, onItemClick: ((Int) -> Unit)? = null) : RecyclerView.ViewHolder(view) {
    open val animatorResId: Int? = null
    /**
     * Built on the first click, when a subclass override of animatorResId is already set. The same
     * animator is reused for every later click.
     */
    private val animatorDelegate = lazy {
        animatorResId?.let { resId ->
            AnimatorInflater.loadAnimator(view.context, resId)?.apply {
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The position is read when the animation ends, not when the click
                            // happens.
                            onItemClick?.invoke(adapterPosition)
                        }
                    }
                )
                setTarget(itemView)
            }
        }
    }

    init {
        if (onItemClick != null) {
            itemView.setOnClickListener {
                // start() returns Unit, so the fallback runs only when no animator exists.
                animator?.start() ?: onItemClick(adapterPosition)
            }
        }
    }

    private val animator get() = animatorDelegate.value

    abstract fun bind(item: T, isSelected: Boolean)
}
