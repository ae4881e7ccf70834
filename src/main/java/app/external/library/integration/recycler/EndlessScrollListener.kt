package app.external.library.integration.recycler

// The endless-scroll listener of the feed carousels: when the last visible item comes within
// threshold items of the end, loadMore runs once for that list length, and never after the owner is
// destroyed.

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.external.library.util.ViewportState

class EndlessScrollListener(
    private val owner: LifecycleOwner,
    private val loadMore: () -> Unit,
    private val state: ViewportState,
    private val threshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = layoutManager.itemCount
        if (count > 0 && state.requestedAtCount != count &&
            layoutManager.findLastVisibleItemPosition() >= count - 1 - threshold) {
            state.requestedAtCount = count
            loadMore()
        }
    }
}
