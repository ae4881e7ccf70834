/*
 * Sets the toolbar title from a string resource id.
 */
package app.ui.extensions

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

fun Toolbar.setTitleRes(@StringRes resId: Int) = setTitle(resId)
