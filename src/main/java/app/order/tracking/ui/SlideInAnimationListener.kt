/*
 * Second stage of the captain popup animation. When the first slide ends, it starts the given
 * animation, if any, on meIcon and greenBackground, and makes both views visible even without one.
 * Start and repeat events are ignored.
 */
package app.order.tracking.ui

import android.view.View
import android.view.animation.Animation
import kotlinx.android.synthetic.main.captain_pop_up.view.*

class SlideInAnimationListener(private val animation: Animation?, private val popupView: View) : Animation.AnimationListener {
    override fun onAnimationEnd(anim: Animation?) {
        animation?.let {
            popupView.meIcon.startAnimation(it)
            popupView.greenBackground.startAnimation(it)
        }
        popupView.meIcon.visibility = View.VISIBLE
        popupView.greenBackground.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(anim: Animation?) {
    }

    override fun onAnimationStart(anim: Animation?) {
    }
}
