/*
 * Passes each RecyclerView scroll's dy to a subclass hook and ignores horizontal dx.
 */
package app.home.search

import androidx.recyclerview.widget.RecyclerView

abstract class RestaurantScrollListener : RecyclerView.OnScrollListener() {

    /**
     * While true, onScrolled returns early and onVerticalScroll is not called.
     */
    var suppressed = false

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (suppressed) return
        onVerticalScroll(dy)
    }

    abstract fun onVerticalScroll(dy: Int)
}
