/*
 * Sets a view's visibility in a ConstraintSet to VISIBLE or GONE, never INVISIBLE.
 */
package app.ui.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintSet.setVisible(@IdRes id: Int, visible: Boolean) = setVisibility(id, if (visible) View.VISIBLE else View.GONE)
