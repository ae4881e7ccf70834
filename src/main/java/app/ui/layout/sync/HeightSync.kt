package app.ui.layout.sync

import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.contentHeight
import app.ui.extensions.fullHeight
import app.ui.extensions.padding

/**
 * Sets the minimum height of the list's parent so that, together with the other children
 * of the grandparent, it fills [limit] minus the grandparent's vertical padding.
 */
fun syncHeight(hierarchy: Hierarchy, limit: Int) {
    hierarchy.applyMinimumHeight(limit)
}

private fun Hierarchy.applyMinimumHeight(limit: Int) {
    // Sums the full heights of all the grandparent's children, including the list's parent.
    var nonListBoxHeight = grandparent.children.sumBy {
        it.fullHeight
    }

    // Takes the list's parent back out, so only its siblings count as non-list height.
    nonListBoxHeight -= parent.height

    // Example: limit 1000, padding 16 top and 16 bottom, siblings 300 gives a minimum height of
    // 668.
    val limitWithoutPadding = limit
        .minus(grandparent.padding.top)
        .minus(grandparent.padding.bottom)
        .minus(nonListBoxHeight)

    // Writing only on change prevents a new layout request from firing the global layout listeners
    // again in a loop.
    if (parent.minimumHeight != limitWithoutPadding) {
        parent.minimumHeight = limitWithoutPadding
    }
}

/**
 * Re-syncs the height on every layout pass of the list and its grandparent; the returned
 * pairs allow removing the listeners again.
 */
fun attachListeners(listView: RecyclerView): ListenerPairs {
    // Shared by both listeners and only ever raised, so the limit never shrinks.
    var contentHeight = 0

    val hierarchy = Hierarchy(listView)
    val parentLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Skips the pass once the observer is no longer alive.
        if (!listView.viewTreeObserver.isAlive) {
            return@OnGlobalLayoutListener
        }

        contentHeight = hierarchy.greatGrandparent.contentHeight.coerceAtLeast(contentHeight)
        syncHeight(hierarchy, contentHeight)
    }
    listView.viewTreeObserver.addOnGlobalLayoutListener(parentLayoutListener)

    val grandparent = hierarchy.grandparent

    val contentLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (!grandparent.viewTreeObserver.isAlive) {
            return@OnGlobalLayoutListener
        }

        contentHeight = hierarchy.greatGrandparent.contentHeight.coerceAtLeast(contentHeight)
        syncHeight(hierarchy, contentHeight)
    }
    grandparent.viewTreeObserver.addOnGlobalLayoutListener(contentLayoutListener)

    return ListenerPairs(listView to parentLayoutListener, grandparent to contentLayoutListener)
}
