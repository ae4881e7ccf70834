/*
 * A staggered grid with the given span count and orientation that always reports it cannot scroll
 * vertically.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import androidx.recyclerview.widget.StaggeredGridLayoutManager

internal class MoreChoicesLayoutManager(
        spanCount: Int,
        orientation: Int
) : StaggeredGridLayoutManager(spanCount, orientation) {
    override fun canScrollVertically() = false
}
