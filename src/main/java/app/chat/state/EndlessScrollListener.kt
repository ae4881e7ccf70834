/*
 * Asks for older items when the user scrolls toward the top of the list. A load fires once the
 * first visible position is within five of the start, and no further load fires until
 * setLoading(false) clears the flag set here.
 */
package app.chat.state

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val loadNew: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var isLoading: Boolean = false
    private var isFinished: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (shouldLoadMore(dy) && layoutManager.findFirstVisibleItemPosition() <= VISIBLE_THRESHOLD) {
            isLoading = true
            loadNew()
        }
    }

    private fun shouldLoadMore(dy: Int): Boolean {
        return !isLoading && !isFinished && dy < 0
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
