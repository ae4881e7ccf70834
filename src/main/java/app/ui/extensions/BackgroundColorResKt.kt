package app.ui.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/*
 * The view extension setBackgroundColorRes, beside backgroundRes: the background set to a colour
 * resource.
 */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))
