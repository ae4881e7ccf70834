/*
 * Vertical LinearLayout built from now_view_order_value that exposes the text of orderValueTv as a
 * plain String.
 */
package com.calvator.now.melneto.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.melneto.R
import app.ui.extensions.bindView
import app.ui.extensions.setStringIfChanged
import app.view.click.inflate

class OrderValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val valueTextView by bindView<TextView>(R.id.orderValueTv)

    init {
        inflate(R.layout.now_view_order_value, true)
        orientation = VERTICAL
    }

    fun getText(): String = valueTextView.text.toString()

    fun setText(new: String) {
        // Writes go through setStringIfChanged instead of assigning the text directly.
        valueTextView.setStringIfChanged(new)
    }
}
