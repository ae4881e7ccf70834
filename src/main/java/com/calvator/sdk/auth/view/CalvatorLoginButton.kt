/*
 * Gives an AppCompatButton one fixed look: centred label, tinted background, a leading icon and
 * text size, colour and padding taken from resources. Each of the three constructors forwards to
 * the matching AppCompatButton constructor, so the button can be created in code or inflated from
 * XML with attributes and a default style. The label is the only part a subclass chooses, and it
 * is applied once, when the view is constructed.
 */
package com.calvator.sdk.auth.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.calvator.sdk.auth.R

/**
 * Shared styling for the Calvator buttons. Subclasses supply only the text resource, and every
 * constructor must set textResId before calling init, which reads it.
 */
abstract class CalvatorLoginButton : AppCompatButton {

    constructor(context: Context, @StringRes textRes : Int) : super(context) {
        this.textResId = textRes
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, @StringRes textRes : Int) : super(context, attributeSet) {
        this.textResId = textRes
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int, @StringRes textRes : Int) : super(context, attributeSet, defStyle) {
        this.textResId = textRes
        init(context)
    }

    /**
     * A val with no initializer, so Kotlin makes every constructor body assign it exactly once.
     */
    @StringRes
    private val textResId : Int

    internal fun init(context: Context) {
        gravity = Gravity.CENTER
        // From API 21 the view's own tint setter is used; on older versions ViewCompat applies the
        // same colour state list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.button_background_color)
        } else {
            ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.button_background_color))
        }
        isAllCaps = false
        // getText rather than getString keeps any styling spans in the string resource.
        text = resources.getText(textResId)
        // getDimension already returns density-scaled pixels, so the size is set in PX units to
        // avoid scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.btn_text_size))
        setTextColor(ContextCompat.getColor(context, R.color.button_text_color))
        // The icon goes in the left slot at its intrinsic size, with no top, right or bottom
        // drawable.
        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.wink), null, null, null)
        // toInt truncates the pixel value, for example 12.75 becomes 12.
        val buttonVerticalPadding = resources.getDimension(R.dimen.btn_vertical_padding).toInt()
        val buttonHorizontalPadding = resources.getDimension(R.dimen.btn_horizontal_padding).toInt()
        setPadding(buttonVerticalPadding, buttonHorizontalPadding, buttonVerticalPadding, buttonHorizontalPadding)
    }
}
