package app.ui.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.android.ui.getColorCompat
import k.g.a.b
import k.g.a.o.q.d.k_2
import k.g.a.s.h_2

fun ImageView.setCircleImage(@DrawableRes resId: Int) {
    b.u(context)
        .t(resId)
        .a(h_2().apply { z0(k_2()) })
        .T0(this)
}

fun ImageView.setDrawable(icon: Drawable?) = setImageDrawable(icon)

fun ImageView.setImageRes(@DrawableRes resId: Int) = setImageResource(resId)

fun ImageView.setTintColor(@ColorInt color: Int) {
    // Replaces any previous tint list with one color for every state.
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * Resolves the color resource first, then applies it as a single-color tint.
 */
fun ImageView.setTintRes(@ColorRes resId: Int) = setTintColor(context.getColorCompat(resId))
