/*
 * Lazily finds a view by id on first access and asserts it is non-null.
 */
package app.ui.extensions

import android.view.View
import androidx.annotation.IdRes
import app.android.lazyNone

fun <T : View> View.bindView(@IdRes id: Int): Lazy<T> = lazyNone { findViewById<T>(id)!! }
