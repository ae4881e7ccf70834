// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which no registry serves: one
// dot per page of the ViewPager beside it (the first one found in its parent, or further up), the
// dot of the current page filled. It follows the pager's adapter, its data changes and its paging.
// Written from the app's callers.
package com.rd

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rd.animation.type.AnimationType

/**
 * XML attributes reach only View here: the library's piv_ attributes for radius, colours and the
 * pager id are ignored, so size and colours stay fixed at construction.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private var animationType = AnimationType.NONE
    private var pager: ViewPager? = null
    private var adapter: PagerAdapter? = null
    private var count = 0
    private var selection = 0
    private var scrollOffset = 0f

    private val density = resources.displayMetrics.density
    private val radius = 3f * density
    private val spacing = 8f * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private val worm = RectF()

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() {
            updateCount()
        }
    }

    fun setAnimationType(type: AnimationType?) {
        animationType = type ?: AnimationType.NONE
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pager == null) findPager()?.let { attach(it) }
    }

    override fun onDetachedFromWindow() {
        detach()
        super.onDetachedFromWindow()
    }

    /**
     * The library looks up its pager by the id given in piv_viewPager, while this stub takes the
     * first ViewPager child of the parent, then of each ancestor in turn.
     */
    private fun findPager(): ViewPager? {
        var group = parent as? ViewGroup
        while (group != null) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is ViewPager) return child
            }
            group = group.parent as? ViewGroup
        }
        return null
    }

    private fun attach(viewPager: ViewPager) {
        pager = viewPager
        viewPager.addOnPageChangeListener(this)
        viewPager.addOnAdapterChangeListener(this)
        observe(viewPager.adapter)
        selection = viewPager.currentItem
    }

    private fun detach() {
        pager?.removeOnPageChangeListener(this)
        pager?.removeOnAdapterChangeListener(this)
        observe(null)
        pager = null
    }

    private fun observe(newAdapter: PagerAdapter?) {
        adapter?.unregisterDataSetObserver(dataObserver)
        adapter = newAdapter
        newAdapter?.registerDataSetObserver(dataObserver)
        updateCount()
    }

    private fun updateCount() {
        val newCount = adapter?.count ?: 0
        selection = if (newCount == 0) 0 else selection.coerceIn(0, newCount - 1)
        if (newCount != count) {
            count = newCount
            requestLayout()
        }
        invalidate()
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        observe(newAdapter)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (animationType == AnimationType.WORM) {
            selection = position
            scrollOffset = positionOffset
            invalidate()
        }
    }

    override fun onPageSelected(position: Int) {
        selection = position
        if (animationType != AnimationType.WORM) scrollOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollOffset = 0f
            pager?.let { selection = it.currentItem }
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = if (count > 0) count * 2 * radius + (count - 1) * spacing else 0f
        val width = paddingLeft + paddingRight + dots.toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt()
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 1) return
        val cy = paddingTop + radius
        for (i in 0 until count) {
            canvas.drawCircle(centerX(i), cy, radius, unselectedPaint)
        }
        val from = centerX(selection)
        if (animationType == AnimationType.WORM && scrollOffset > 0f && selection + 1 < count) {
            // The selected dot stretches to the next page in the first half of the drag and
            // shrinks from behind in the second half.
            val to = centerX(selection + 1)
            val head = from + (to - from) * (scrollOffset * 2f).coerceAtMost(1f)
            val tail = from + (to - from) * ((scrollOffset - 0.5f) * 2f).coerceAtLeast(0f)
            worm.set(tail - radius, cy - radius, head + radius, cy + radius)
            canvas.drawRoundRect(worm, radius, radius, selectedPaint)
        } else {
            canvas.drawCircle(from, cy, radius, selectedPaint)
        }
    }

    private fun centerX(index: Int): Float = paddingLeft + radius + index * (2 * radius + spacing)
}
