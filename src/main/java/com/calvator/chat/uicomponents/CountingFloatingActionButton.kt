package com.calvator.chat.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.chat.unreadbadge.createUnreadBadge
import com.google.android.material.floatingactionbutton.FloatingActionButton

/*
 * The chat floating action button with an unread counter: a FloatingActionButton that draws [count]
 * as the app's unread badge in its top end corner; 0 draws nothing.
 */
class CountingFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    private val badge = createUnreadBadge(context)

    var count: Int
        get() = badge.getCount()
        set(value) {
            badge.setCount(value)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (badge.getCount() > 0) {
            val width = badge.intrinsicWidth
            val height = badge.intrinsicHeight
            badge.setBounds(this.width - width, 0, this.width, height)
            badge.draw(canvas)
        }
    }
}
