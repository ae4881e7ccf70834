/*
 * Wraps the Material bottom sheet behavior so a host can freeze the sheet. Each drag-related
 * callback checks the public locked flag first. While the flag is set, the callback returns false
 * or does nothing instead of delegating to BottomSheetBehavior. The flag is read on every event,
 * so changing it takes effect from the next touch or nested scroll without re-attaching the
 * behavior.
 */
package com.calvator.design.views.lock

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<T : View> : BottomSheetBehavior<T> {

    // While true, touch and nested scroll events are not passed on to the bottom sheet.
    var locked = false

    constructor() : super()
    /**
     * CoordinatorLayout uses this two-argument constructor when the behavior is named in layout
     * XML, so it must stay.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = when {
        // Returning false declines the nested scroll, so the sheet gets no later pre-scroll or
        // fling callbacks for that gesture.
        locked -> false
        else -> super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            axes,
            type
        )
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: T, target: View, type: Int) {
        // If locked is turned on partway through a nested scroll, the stop notification is dropped
        // too, so the base behavior never sees that scroll end.
        if (!locked) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: T,
        event: MotionEvent
    ): Boolean =
        when {
            // False here lets the touch go on to the sheet's children. onTouchEvent below also
            // refuses it, so the sheet itself is never dragged.
            locked -> false
            else -> super.onInterceptTouchEvent(parent, child, event)
        }

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: T,
        event: MotionEvent
    ): Boolean =
        when {
            locked -> false
            else -> super.onTouchEvent(parent, child, event)
        }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean =
        when {
            locked -> false
            else -> super.onNestedPreFling(
                coordinatorLayout,
                child,
                target,
                velocityX,
                velocityY
            )
        }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // The consumed array is left untouched, so the scrolling child keeps all of dx and dy for
        // itself.
        if (!locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }
}
