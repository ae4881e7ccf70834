/*
 * A nested scroll view whose scrolling can be switched off. It can be switched from code through
 * lockScroll, or from XML through the styleable locked attribute, which is read once at
 * construction.
 */
package com.calvator.design.views.lock

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.calvator.auth.view.R

class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    // While true, touch events are ignored and the view does not scroll.
    var lockScroll = false

    init {
        attributeSet?.let {
            // Attributes are read only when the view is inflated with an attribute set. The typed
            // array is recycled in finally even if reading fails.
            with(context.obtainStyledAttributes(it, R.styleable.LockableNestedScrollView)) {
                try {
                    lockScroll = getBoolean(R.styleable.LockableNestedScrollView_locked, false)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = when {
        lockScroll -> false
        else -> super.onInterceptTouchEvent(ev)
    }

    /**
     * Returning false for every touch also means no drag or fling can start while locked.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = when {
        lockScroll -> false
        else -> super.onTouchEvent(ev)
    }
}
