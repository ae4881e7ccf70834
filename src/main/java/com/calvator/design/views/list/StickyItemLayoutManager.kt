/*
 * Extends LinearLayoutManager to keep an extra copy of the proceed item pinned while its real
 * position is at or below the top of the list. The position comes from a ProceedPositionTracker,
 * which is built only for DelegatingDiffAdapter; other adapters get none, so nothing is pinned.
 * After each layout and each scroll that moves, updateSticky finds the child crossing the top
 * padding, then creates, rebinds or clears the pinned view. That view is ignored by the recycler
 * and detached around superclass calls so it is not counted with the list children. It also
 * carries a fixed id so StickyItemBehavior can find it.
 */
package com.calvator.design.views.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.ext.setVisible
import core.common.design.R
import app.list.delegate.DelegatingDiffAdapter
import app.proceed.ProceedPositionTracker
import kotlin.math.pow

class StickyItemLayoutManager(context: Context) : LinearLayoutManager(context) {

    // The pinned sticky item view, reused as the list is scrolled.
    private var stickyView: View? = null

    // Whether or not the [stickyView] should be visible or not.
    private var stickyVisible = false

    // Tracks the adapter position of the item that should be pinned.
    private var stickyHeader: ProceedPositionTracker? = null

    // Position of the last attached sticky item.
    private var stickyPosition = RecyclerView.NO_POSITION

    // Reference count of attach calls for [stickyView]: it is attached on the first hold
    // and detached when the count drops back to zero.
    private var attachCount = 0

    // Original id of the current sticky view, restored when it is swapped out.
    private var stickyViewId = View.NO_ID

    private val elevation = context.resources.getDimension(R.dimen.elevation_proceed_btn)

    private val proceedPosition: Int
        get() = stickyHeader?.position ?: RecyclerView.NO_POSITION

    /**
     * Visibility is only turned on here, once the last visible position reaches the proceed
     * position; setStickyHeader turns it off again.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        stickyView?.also(::releaseSticky)
        val result = super.scrollVerticallyBy(dy, recycler, state)
        stickyView?.also(::holdSticky)
        if (result != 0) {
            updateSticky(recycler, pinOffset = false)
        }
        if (proceedPosition != RecyclerView.NO_POSITION && findLastVisibleItemPosition() >= proceedPosition) {
            setStickyVisible(true)
        }

        return result
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        setStickyHeader(newAdapter?.createStickyHeader())
    }

    /**
     * Called as well as onAdapterChanged so a tracker exists when the adapter was set before
     * attachment; setStickyHeader does nothing when the tracker equals the current one.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        setStickyHeader(view.adapter?.createStickyHeader())
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        stickyView?.also(::releaseSticky)
        super.onLayoutChildren(recycler, state)
        stickyView?.also(::holdSticky)

        // Pre-layout is skipped; pinOffset true rebinds the pinned view on every real layout so
        // its content follows adapter changes.
        if (!state.isPreLayout) {
            updateSticky(recycler, pinOffset = true)
        }

    }

    /**
     * Each finder wraps the superclass call in release and hold so the pinned view, being a child,
     * is not reported as a visible item.
     */
    override fun findFirstVisibleItemPosition(): Int {
        stickyView?.also(::releaseSticky)
        val result = super.findFirstVisibleItemPosition()
        stickyView?.also(::holdSticky)
        return result
    }

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        stickyView?.also(::releaseSticky)
        val result = super.findFirstCompletelyVisibleItemPosition()
        stickyView?.also(::holdSticky)
        return result
    }

    override fun findLastVisibleItemPosition(): Int {
        stickyView?.also(::releaseSticky)
        val result = super.findLastVisibleItemPosition()
        stickyView?.also(::holdSticky)
        return result
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        stickyView?.also(::releaseSticky)
        val result = super.findLastCompletelyVisibleItemPosition()
        stickyView?.also(::holdSticky)
        return result
    }

    /**
     * Worked count: while held (1), a finder releases to 0, detaching the view, then holds back to
     * 1; if a finder runs while scrolling has already released it (0), the count goes to -1 and
     * back to 0, so the view stays detached until the outer hold.
     */
    private fun holdSticky(view: View) {
        attachCount++
        if (attachCount == 1) {
            attachView(view)
        }
    }

    private fun releaseSticky(view: View) {
        attachCount--
        if (attachCount == 0) {
            detachView(view)
        }
    }

    private fun findStickyCandidate(): View? {
        // ignore the sticky view if present.
        val offset = if (stickyView != null) 2 else 1
        // Scans from the bottom child upward and returns the first one whose top reaches the top
        // padding, the item crossing the pin line; the pinned view is expected to be the last
        // child.
        for (i in childCount - offset downTo 0) {
            val view = getChildAt(i)!!
            if (isAbovePinLine(view, paddingTop)) {
                return view
            }
        }
        return null
    }

    private fun updateSticky(recycler: RecyclerView.Recycler, pinOffset: Boolean) {
        // With no tracked position or no children, any pinned view is removed.
        if (proceedPosition == RecyclerView.NO_POSITION || childCount <= 0) {
            return clearSticky(recycler)
        }
        val candidate = findStickyCandidate()
        if (candidate == null || !pinStickyIfNeeded(candidate, recycler, pinOffset)) {
            clearSticky(recycler)
        }
    }

    private fun pinStickyIfNeeded(candidate: View, recycler: RecyclerView.Recycler, pinOffset: Boolean): Boolean {
        val position = (candidate.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Pin while the proceed item is still below the top item, or is that item and its bottom
        // has not yet passed the top padding.
        if (proceedPosition > position || (proceedPosition == position && isBottomAtOrBelow(candidate, paddingTop))) {
            val sticky = stickyView ?: createStickyView(recycler, proceedPosition)
            // During scrolling the view is rebound only when its bound position no longer matches.
            if (pinOffset || getPosition(sticky) != proceedPosition) {
                bindStickyView(sticky, recycler, proceedPosition)
            }
            // Share of the proceed item still below the pin line: with paddingTop 0, top -30 and
            // height 120 this is 1 - 30/120 = 0.75, so elevation is scaled by sqrt(0.75), about
            // 0.87; when the item is further down the share is 1.
            val currentlyPinned = if (proceedPosition > position) 1f else {
                1 - (paddingTop - candidate.top) / (candidate.bottom - candidate.top).toFloat()
            }

            sticky.elevation = elevation * currentlyPinned.pow(0.5f)
            (candidate.parent as? RecyclerView)?.also { recyclerView ->
                sticky.alignToParentBottom(recyclerView)
            }
            return true
        }
        return false
    }

    private fun isBottomAtOrBelow(candidate: View, offset: Int): Boolean = candidate.bottom + candidate.translationY >= offset

    private fun isAbovePinLine(candidate: View, offset: Int): Boolean {
        val layoutParams = candidate.layoutParams as RecyclerView.LayoutParams
        // Items that are being removed or changed are never chosen.
        return !layoutParams.isItemRemoved && !layoutParams.isItemChanged && candidate.top + candidate.translationY <= offset
    }

    /**
     * The recycler is null when this is called from the tracker callback, so the view is removed
     * but not recycled.
     */
    private fun clearSticky(recycler: RecyclerView.Recycler?) {
        stickyView?.also { sticky ->
            setStickyView(null)
            stickyPosition = RecyclerView.NO_POSITION
            removeStickyView(sticky, recycler)
        }
    }

    private fun removeStickyView(sticky: View, recycler: RecyclerView.Recycler?) {
        // Translation, visibility and the ignore flag are reset first, so a reused view does not
        // keep the pinned state.
        sticky.translationY = 0f
        sticky.setVisible(true)
        stopIgnoringView(sticky)
        removeView(sticky)
        if (recycler != null) {
            recycler.recycleView(sticky)
        }
    }

    private fun createStickyView(recycler: RecyclerView.Recycler, position: Int): View {
        val sticky = recycler.getViewForPosition(position)
        addView(sticky)
        layoutSticky(sticky)
        ignoreView(sticky)
        setStickyView(sticky)
        stickyPosition = position
        // addView already attached the view, so the hold count starts at 1 to match.
        attachCount = 1
        return sticky
    }

    private fun bindStickyView(sticky: View, recycler: RecyclerView.Recycler, position: Int) {
        recycler.bindViewToPosition(sticky, position)
        stickyPosition = position
        layoutSticky(sticky)
    }

    private fun layoutSticky(sticky: View) {
        measureChild(sticky, 0, 0)
        // The view spans the width between the paddings, with its bottom on the top padding, so
        // without translation it lies just above the content area.
        sticky.layout(paddingLeft, paddingTop - sticky.measuredHeight, width - paddingRight, paddingTop)
    }

    private fun RecyclerView.Adapter<*>.createStickyHeader(): ProceedPositionTracker? {
        return if (this is DelegatingDiffAdapter<*>) {
            // When the tracked position moves away from the bound one, the pinned view is dropped
            // so the next update builds it for the new position.
            ProceedPositionTracker(this) { adapterPosition ->
                if (adapterPosition != stickyPosition) {
                    clearSticky(null)
                }
            }
        } else {
            null
        }
    }

    private fun View.alignToParentBottom(recyclerView: RecyclerView) {
        (recyclerView.parent as? ViewGroup)?.also { viewGroup ->
            translationY = (viewGroup.height - recyclerView.bottom).toFloat()
        }
    }

    private fun setStickyHeader(header: ProceedPositionTracker?) {
        // A different tracker hides the pinned view, takes over registration from the old one and
        // triggers onChanged at once.
        if (stickyHeader != header) {
            setStickyVisible(false)
            stickyHeader?.unregister()
            stickyHeader = header
            header?.register()
            header?.onChanged()
        }
    }

    private fun setStickyView(view: View?) {
        // The outgoing view loses its elevation and gets its own id back; the incoming one takes
        // the current visibility flag.
        stickyView?.elevation = 0f
        swapStickyIds(stickyView, newView = view)
        stickyView = view
        stickyView?.setVisible(stickyVisible)
    }

    private fun setStickyVisible(visible: Boolean) {
        stickyVisible = visible
        stickyView?.setVisible(visible)
    }

    private fun swapStickyIds(currentView: View?, newView: View?) {
        // The fixed id is what StickyItemBehavior looks up; the new view's own id is saved first
        // and restored when it is replaced.
        currentView?.id = stickyViewId
        stickyViewId = newView?.id ?: View.NO_ID
        newView?.id = R.id.miroRexStickyProceed
    }
}
