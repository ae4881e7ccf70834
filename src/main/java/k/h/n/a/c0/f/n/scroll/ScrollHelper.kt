package k.h.n.a.c0.f.n.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.search.RestaurantScrollListener
import g.y.e.p_2
import kotlin.math.abs

// Nearby positions are scrolled to smoothly, distant ones are jumped to directly.
fun LinearLayoutManager.scrollTo(context: Context, position: Int, scrollListener: RestaurantScrollListener) {
    // Each row of gap counts 200, so a 50-row gap gives 10000, the top of the smooth range.
    val positionDifferent = abs((g2() - position) * 200)
    if (positionDifferent == 0) return

    // Gaps beyond 50 rows jump straight to the position with no animation.
    if (positionDifferent !in 1..10000) {
        // notifyScrollIdle lifts this once scrolling reaches idle.
        scrollListener.setSuppressed(true)
        L2(position, 0)
        return
    }

    object : p_2(context) {
        override fun B(): Int = -1
    }.apply {
        p(position)
        scrollListener.setSuppressed(true)
    }.let { smoothScroller -> O1(smoothScroller) }
}

/**
 * Lifts the suppression set by scrollTo once the list stops.
 */
fun notifyScrollIdle(state: Int, scrollListener: RestaurantScrollListener) {
    if (state == RecyclerView.SCROLL_STATE_IDLE) {
        scrollListener.setSuppressed(false)
    }
}
