/*
 * A ViewPager whose swipe paging can be switched off at runtime. While swipeable is false, both
 * touch overrides return false without reaching ViewPager's handlers, so the pager neither
 * intercepts touches from its children nor consumes them itself.
 */
package com.calvator.now.app.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attributeSet: AttributeSet)
    : ViewPager(context, attributeSet) {

    // Swiping is enabled unless turned off through setSwipeable
    private var swipeable = true

    fun getSwipeable(): Boolean {
        return swipeable
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) super.onInterceptTouchEvent(event) else false

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) super.onTouchEvent(event) else false
    }

    fun setSwipeable(swipeable: Boolean) {
        this.swipeable = swipeable
    }
}
