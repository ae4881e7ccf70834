package app.ui.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/*
 * Stand-in for the missing view extension setBackgroundColorRes (app.ui.extensions), beside
 * backgroundRes: the background set to a colour resource.
 */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))
