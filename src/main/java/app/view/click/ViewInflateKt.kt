/*
 * Inflates a layout with this group as parent so its layout params apply, unattached by default.
 */
package app.view.click

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.resources3.ContextExtensions.getLayoutInflater

fun ViewGroup.inflate(
    @LayoutRes layoutRes: Int,
    attachToRoot: Boolean = false
): View = getLayoutInflater(context).inflate(layoutRes, this, attachToRoot)
