/*
 * ImageView helpers that load a drawable resource through Glide with a circle crop, set a drawable
 * or resource, and tint the image. setTintRes resolves the color resource with getColorCompat and
 * passes it to setTintColor, which wraps the one color in a ColorStateList so every view state
 * gets the same tint.
 */
package app.ui.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.android.getColorCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

fun ImageView.setCircleImage(@DrawableRes resId: Int) {
    Glide.with(context)
        .load(resId)
        .apply(RequestOptions().apply { transform(CircleCrop()) })
        .into(this)
}

fun ImageView.setDrawable(icon: Drawable?) = setImageDrawable(icon)

fun ImageView.setImageRes(@DrawableRes resId: Int) = setImageResource(resId)

fun ImageView.setTintColor(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun ImageView.setTintRes(@ColorRes resId: Int) = setTintColor(context.getColorCompat(resId))
