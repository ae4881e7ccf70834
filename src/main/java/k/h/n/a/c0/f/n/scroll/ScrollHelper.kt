/*
 * Scrolls a LinearLayoutManager to a position and marks the RestaurantScrollListener suppressed
 * while it moves. notifyScrollIdle clears that flag once the list reports an idle state, so
 * scroll-state changes must be passed to it or the listener stays suppressed.
 */
package k.h.n.a.c0.f.n.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.search.RestaurantScrollListener
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlin.math.abs

// Nearby positions are scrolled to smoothly, distant ones are jumped to directly.
fun LinearLayoutManager.scrollTo(context: Context, position: Int, scrollListener: RestaurantScrollListener) {
    val positionDifferent = abs((findFirstVisibleItemPosition() - position) * 200)
    if (positionDifferent == 0) return

    // The difference is the item gap times 200. From a first visible item of 10, position 70 gives
    // 12000, which jumps; position 40 gives 6000, which smooth-scrolls. So any gap above 50 items
    // jumps.
    if (positionDifferent !in 1..10000) {
        scrollListener.suppressed = true
        scrollToPositionWithOffset(position, 0)
        return
    }

    object : LinearSmoothScroller(context) {
        /**
         * -1 is LinearSmoothScroller.SNAP_TO_START, so the target item ends aligned with the top
         * of the list.
         */
        override fun getVerticalSnapPreference(): Int = -1
    }.apply {
        setTargetPosition(position)
        scrollListener.suppressed = true
    }.let { smoothScroller -> startSmoothScroll(smoothScroller) }
}

fun notifyScrollIdle(state: Int, scrollListener: RestaurantScrollListener) {
    if (state == RecyclerView.SCROLL_STATE_IDLE) {
        scrollListener.suppressed = false
    }
}
