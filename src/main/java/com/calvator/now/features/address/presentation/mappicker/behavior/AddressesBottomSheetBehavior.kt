/*
 * Bottom sheet behavior that ignores gestures starting in the sheet's top padding. The y of each
 * ACTION_DOWN is remembered, and for that whole gesture interception is refused while the y lies
 * at or above child.top + paddingTop.
 */
package com.calvator.now.features.address.presentation.mappicker.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AddressesBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var lastTouchY = 0f

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastTouchY = event.y
        }

        // With top 400 and paddingTop 48, a down at y 430 is not intercepted, while one at y 460
        // is passed on to BottomSheetBehavior.
        return when (lastTouchY <= child.top + child.paddingTop) {
            true -> false
            false -> super.onInterceptTouchEvent(parent, child, event)
        }
    }
}
