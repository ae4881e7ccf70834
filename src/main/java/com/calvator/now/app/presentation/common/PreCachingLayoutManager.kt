/*
 * A LinearLayoutManager that reports a third of the screen's extent along its orientation as extra
 * layout space, so RecyclerView lays out items beyond the visible area. The size is computed once
 * at construction and cached, so updateCacheSize must be called again if the orientation or screen
 * size changes.
 */
package com.calvator.now.app.presentation.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.screenHeight
import app.android.screenWidth

class PreCachingLayoutManager(
    private val appContext: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(appContext, orientation, reverseLayout) {

    private var cacheSize = 0

    /**
     * Defaults to a vertical, non-reversed layout.
     */
    constructor(appContext: Context) : this(appContext, LinearLayoutManager.VERTICAL, false)

    init {
        updateCacheSize()
    }

    /**
     * Uses integer division: a 1920 px screen height gives 640 px.
     */
    fun updateCacheSize() {
        cacheSize = if (orientation == LinearLayoutManager.VERTICAL) {
            appContext.screenHeight() / 3
        } else {
            appContext.screenWidth() / 3
        }
    }

    // Lays out a third of the screen beyond the visible area ahead of scrolling
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return cacheSize
    }
}
