/*
 * Draws a copy of the current section header over the top of a RecyclerView. isHeader marks which
 * adapter positions are headers. On each frame, onDrawOver finds the nearest header at or above
 * the first visible child and takes a ViewHolder for it from a one-entry cache, or builds one. It
 * then draws that header either pinned at the top padding or pushed up by the next header. The
 * cache is shared state: adapter changes and layout changes clear it, and the touch listener reads
 * it to swallow taps that land on the drawn header.
 */
package app.voucher.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A sticky headers decoration for [RecyclerView].
 */
class StickyHeaderDecoration(parent: RecyclerView, private val fadeEnabled: Boolean = false, private val isHeader: (position: Int) -> Boolean): RecyclerView.ItemDecoration() {

    /**
     * Adapter position and bound ViewHolder of the header drawn last. It is null until the first
     * draw and after any change that clears it.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // The observer goes on whatever adapter is set when the decoration is built. If no adapter
        // is set yet, none is registered. Every kind of change drops the cached header, so the
        // next draw rebinds it.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                cachedHeader = null
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                cachedHeader = null
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                cachedHeader = null
            }
        })

        // A size change of the list clears the cache, so the header is measured again against the
        // new width.
        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                                        oldRight: Int, oldBottom: Int) {
                cachedHeader = null
            }
        })

        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Returning true sends the gesture to this listener, whose touch handling does
                // nothing, so items under the header never get it. With no cached header, the
                // bound is 0, so only y ≤ 0 is taken.
                return e.action == MotionEvent.ACTION_DOWN && e.y <= (cachedHeader?.second?.itemView?.bottom ?: 0) // Drop events over the sticky header
            }
        })
    }

    /**
     * The header is never attached to the list, so it is drawn by hand, moved down by offset,
     * which is the list's top padding.
     */
    private fun drawHeader(canvas: Canvas, header: View, offset: Int) {
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    /**
     * Width is forced to the list's width less its horizontal padding, as the header's layout
     * params allow. Height is left free. The header is laid out at 0,0, so its bottom equals its
     * measured height.
     */
    private fun measureAndLayout(parent: ViewGroup, header: View) {
        val pw = parent.width
        val widthSpec = View.MeasureSpec.makeMeasureSpec(pw, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height))

        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * Returns the child whose decorated bounds, margins included, hold the y coordinate offset,
     * meaning top ≤ offset < bottom. Example: for offset 120, a child spanning 100 to 180 matches.
     * It returns null when no child covers that line.
     */
    private fun findHeaderChild(parent: RecyclerView, offset: Int): View? {

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val rect = Rect()
            parent.getDecoratedBoundsWithMargins(child, rect)
            if (rect.bottom > offset && rect.top <= offset) {
                return child
            }
        }
        return null
    }

    /**
     * Walks back from position to the closest header, or returns -1 when there is none at or
     * before it. isHeader is never called with a negative index. Example: with headers at 0 and 5,
     * position 7 gives 5, and position 0 that is not a header gives -1.
     */
    private fun findHeaderPosition(position: Int): Int {
        var pos = position
        while (!isHeader(pos)) {
            pos--
            if (pos < 0) {
                pos = -1
                break
            }
        }
        return pos
    }

    private fun getHeaderView(position: Int, parent: RecyclerView): View? {
        // Get header position.
        if (parent.adapter == null) return null
        val headerPosition = findHeaderPosition(position)
        if (headerPosition == -1) return null

        val headerType = parent.adapter?.getItemViewType(headerPosition) ?: return null

        // The cached holder is reused only when both the position and the view type match.
        // Otherwise a fresh holder is created, bound, measured and cached in place of the old one.
        return if (cachedHeader?.first == headerPosition && cachedHeader?.second?.itemViewType == headerType) {
            cachedHeader?.second?.itemView
        } else {
            val adapter = parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            adapter?.createViewHolder(parent, headerType)?.also { headerViewHolder ->
                adapter?.onBindViewHolder(headerViewHolder, headerPosition)
                val header = headerViewHolder.itemView
                measureAndLayout(parent, header)
                cachedHeader = headerPosition to headerViewHolder
            }?.itemView
        }
    }

    /**
     * Draws the header so that its bottom meets the top of the next header, which makes it slide
     * up. Example: next header top 60 and header height 100 translate by -40.
     */
    private fun drawPushedHeader(canvas: Canvas, header:View, nextHeader: View, offset: Int) {
        canvas.save()

        // Without fade, drawing is clipped to the header's band below the top padding. With fade,
        // a layer is saved instead, with alpha equal to (nextHeader.top − offset) /
        // nextHeader.height × 255. Example: top 50, offset 0, height 100 gives 127.
        if (!fadeEnabled) {
            canvas.clipRect(0, offset, canvas.width, header.height + offset)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.saveLayerAlpha(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), ((nextHeader.top - offset).toFloat() / nextHeader.height * 0xFF).toInt())
        } else {
            @Suppress("DEPRECATION")
            canvas.saveLayerAlpha(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), ((nextHeader.top - offset).toFloat() / nextHeader.height * 0xFF).toInt(), Canvas.ALL_SAVE_FLAG)
        }

        canvas.translate(0f, (nextHeader.top - header.height).toFloat())
        header.draw(canvas)

        // saveLayerAlpha pushed a second save, so the fade path needs two restores.
        if (fadeEnabled) {
            canvas.restore()}

        canvas.restore()
    }

    /**
     * Only the first child's position is used to choose the header. When the list has no children
     * or the position is not known, nothing is drawn.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // The first visible item.
        val child = parent.getChildAt(0) ?: return
        val adapterPos = parent.getChildAdapterPosition(child)
        if (adapterPos == RecyclerView.NO_POSITION) return

        val headerView = getHeaderView(adapterPos, parent) ?: return
        // The child under the header's bottom edge decides how the header is drawn: if that child
        // is a header, it pushes the sticky one up. If no child lies at that line, nothing is
        // drawn.
        val viewAfterHeader = findHeaderChild(parent, headerView.bottom + parent.paddingTop)
        if (viewAfterHeader != null) {
            if (isHeader(parent.getChildAdapterPosition((viewAfterHeader)))) {
                drawPushedHeader(canvas, headerView, viewAfterHeader, parent.paddingTop)
                return
            }
            drawHeader(canvas, headerView, parent.paddingTop)
        }
    }


}
