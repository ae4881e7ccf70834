/*
 * Wraps an inflated MaterialButton and a progress container in a FrameLayout and switches between
 * them. setLoading flips the loading flag and calls showProgress, which shows the container,
 * clears the button label and disables the whole view; turning it off restores the stored text.
 * The text property keeps the label apart, so it can change during loading without showing until
 * loading ends. Clicks, enabled state and background tint go to the inner button.
 */
package com.calvator.design.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import app.resources2.R
import app.android.getColorStateListCompat
import app.ui.extensions.bindView
import app.ui.extensions.setStringIfChanged
import app.view.click.inflate as inflate2

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var loading = false
    private val btn by bindView<MaterialButton>(R.id.button)
    private val progressContainer by bindView<View>(R.id.progressLl)
    private val progressTv by bindView<TextView>(R.id.progressTv)

    var text: CharSequence = ""
        set(new) {
            // Equal values are ignored; while loading, the new value is only stored, and
            // showProgress(false) writes it to the button later.
            if (field != new) {
                field = new
                if (!loading) {
                    btn.text = field
                }
            }
        }

    init {
        inflate2(R.layout.view_progress_button, true)
        if (attrs != null) {
            applyAttributes(attrs)
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val buttonAttrs = intArrayOf(
            android.R.attr.text,
            android.R.attr.backgroundTint
        )
        // A missing progress text becomes an empty string.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton)
        try {
            setProgressText(a.getString(R.styleable.ProgressButton_progressText) ?: "")
        } finally {
            a.recycle()
        }

        // Indices 0 and 1 follow the order of buttonAttrs: text, then backgroundTint, which falls
        // back to color_state_btn when absent.
        val progressBarAttrs = context.obtainStyledAttributes(attrs, buttonAttrs)
        try {
            text = progressBarAttrs.getString(0) ?: ""
            backgroundTintList = progressBarAttrs.getColorStateList(1)
                    ?: context.getColorStateListCompat(R.color.color_state_btn)
        } finally {
            progressBarAttrs.recycle()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the container's space. This does not change loading, so
     * text set after a direct call here is written onto the button even while progress shows.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressContainer.visibility = View.VISIBLE
        } else {
            progressContainer.visibility = View.INVISIBLE
        }
        btn.text = if (show) "" else text
        isEnabled = !show
    }

    /**
     * Tints the inner button's background drawable rather than this layout's own background.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        btn.background.apply {
            setTintList(tint)
            btn.background = this
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        btn.isEnabled = enabled
    }

    override fun setOnClickListener(onClick: View.OnClickListener?) {
        btn.setOnClickListener(onClick)
    }

    fun setProgressText(new: String) {
        progressTv.setStringIfChanged(new)
    }

    fun getProgressText(): String =
        progressTv.text.toString()

    /**
     * Write-only: reading throws, and assigning resolves the string resource into text.
     */
    var textRes: Int
        get() = throw UnsupportedOperationException("No getter for such field")
        set(value) {
            text = context.getString(value)
        }

    /**
     * Calls with the current value do nothing.
     */
    fun setLoading(value: Boolean) {
        if (loading != value) {
            loading = value
            showProgress(value)
        }
    }

}
