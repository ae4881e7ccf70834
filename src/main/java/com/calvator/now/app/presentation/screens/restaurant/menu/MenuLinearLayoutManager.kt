/*
 * Lays out the menu as a single vertical list. Programmatic scrolls go through scrollTo, and every
 * scroll state change goes to notifyScrollIdle, both with the restaurant scroll listener.
 */
package com.calvator.now.app.presentation.screens.restaurant.menu

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.search.RestaurantScrollListener
import k.h.n.a.c0.f.n.scroll.notifyScrollIdle
import k.h.n.a.c0.f.n.scroll.scrollTo

class MenuLinearLayoutManager(
    private val context: Context,
    private val scrollListener: RestaurantScrollListener
) : LinearLayoutManager(context) {

    /**
     * Replaces the base jump entirely, because the superclass scrollToPosition is never called.
     */
    override fun scrollToPosition(position: Int) = scrollTo(context, position, scrollListener)

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        notifyScrollIdle(state, scrollListener)
    }
}
