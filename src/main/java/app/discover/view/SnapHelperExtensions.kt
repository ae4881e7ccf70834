/*
 * Attaches a new CenteredSnapHelper to this RecyclerView and returns the helper to the caller.
 */
package app.discover.view

import androidx.recyclerview.widget.RecyclerView
import app.presentation.snap.CenteredSnapHelper

fun RecyclerView.attachSnapHelper(): CenteredSnapHelper {
    val snapHelper = CenteredSnapHelper()
    snapHelper.attachToRecyclerView(this)
    return snapHelper
}
