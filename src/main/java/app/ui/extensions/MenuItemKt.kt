/*
 * Sets a menu item's title from a string resource id.
 */
package app.ui.extensions

import android.view.MenuItem
import androidx.annotation.StringRes

fun MenuItem.setTitleRes(@StringRes resId: Int) {
    setTitle(resId)
}
