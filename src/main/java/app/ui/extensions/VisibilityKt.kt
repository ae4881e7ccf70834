package app.ui.extensions

import android.view.View
import androidx.annotation.IdRes
import g.g.c.e_2

/**
 * Hidden maps to GONE rather than INVISIBLE.
 */
fun e_2.setVisible(@IdRes id: Int, visible: Boolean) = E(id, if (visible) View.VISIBLE else View.GONE)
