/*
 * View helpers for entry and exit animations, resource lookups, and backgrounds that keep padding.
 * They also apply actions to every view referenced by a ConstraintLayout Group and attach the
 * very-long-press touch listeners. Each scale animation cancels any running animation first, so
 * the new one starts from the values it sets.
 */
package app.order.tracking

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group

/**
 * Starts at 80% scale and half opacity, then bounces to full size and opacity over 400 ms.
 */
fun View.bounceIn() {
    animate().cancel()
    scaleX = .8f
    scaleY = .8f
    alpha = .5f
    visibility = View.VISIBLE
    animate().scaleX(1f).scaleY(1f).alpha(1f)
        .setInterpolator(BounceInterpolator())
        .setDuration(400)
        .start()
}

/**
 * Only alpha is animated; visibility is left untouched.
 */
fun View.fadeIn(duration: Long = 200) {
    alpha = 0f
    animate().alpha(1f).setDuration(duration).start()
}

fun View.fadeOut(duration: Long = 200) {
    alpha = 1f
    animate().alpha(0f).setDuration(duration).start()
}

fun View.getDrawable(@DrawableRes id: Int): Drawable? {
    // Resource id 0 returns null instead of being looked up.
    return if (id == 0) null
    else
        androidx.core.content.ContextCompat.getDrawable(context, id)
}

fun View.getColor(@ColorRes color: Int): Int = androidx.core.content.ContextCompat.getColor(context, color)

@SuppressLint("NewApi")
fun View.setBackground(@DrawableRes background: Int) {
    // Id 0 leaves the current background unchanged.
    if (background != 0) this.background = context.getDrawable(background)
}

/**
 * Setting a drawable background can replace the view's padding with the drawable's own, so the
 * relative padding is saved first and reapplied afterwards.
 */
fun View.setViewBackgroundWithoutResettingPadding(background: Drawable?) {
    val paddingEnd = paddingEnd
    val paddingStart = paddingStart

    val paddingBottom = paddingBottom
    val paddingTop = paddingTop
    androidx.core.view.ViewCompat.setBackground(this, background)

    androidx.core.view.ViewCompat.setPaddingRelative(this, paddingStart, paddingTop, paddingEnd, paddingBottom)
}

/**
 * Looks up each referenced id under the given rootView rather than the Group's own root.
 */
fun Group.forEach(rootView: View, block: (View) -> Unit) {
    this.referencedIds.forEach { id ->
        block(rootView.findViewById<View>(id))
    }
}

fun Group.setAllOnClickListener(rootView: View, listener: (View) -> Unit) {
    forEach(rootView) {
        // Each view gets its own ClickListenerAdapter wrapping the same lambda.
        it.setOnClickListener(ClickListenerAdapter(listener))
    }
}

fun View.setOnVeryLongClickListener(listener: () -> Unit) {
    // Replaces any existing touch listener; from then on, taps reach the view's click listener
    // through performClick.
    setOnTouchListener(LongPressTouchListener(this, listener))
}

fun View.setOnVeryLongTwoFingerClickListener(listener: () -> Unit) {
    setOnTouchListener(TwoFingerLongPressListener(this, listener))
}

/**
 * Same as the other forEach, but searches from the Group's own rootView.
 */
fun Group.forEach(block: (View) -> Unit) {
    this.referencedIds.forEach { id ->
        block(this.rootView.findViewById<View>(id))
    }
}

fun View.fadeScaleIn() {
    // Cancelling a running fadeScaleOut also stops its end action, so the view is not hidden after
    // this fade-in.
    animate().cancel()
    // Animates to full opacity and scale over 250 ms, making the view visible as the animation
    // starts.
    animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(250)
        .setInterpolator(DecelerateInterpolator())
        .withStartAction { visibility = View.VISIBLE }
        .withEndAction(NoOpRunnable)
        .start()
}

fun View.fadeScaleOut() {
    animate().cancel()
    // Shrinks to 80% and fades out over 150 ms with clicks disabled, then hides the view with GONE
    // and makes it clickable again.
    animate()
        .alpha(0f)
        .scaleX(.8f)
        .scaleY(.8f)
        .setDuration(150)
        .setInterpolator(DecelerateInterpolator())
        .withStartAction { isClickable = false }
        .withEndAction {
            visibility = View.GONE
            isClickable = true
        }
        .start()
}
