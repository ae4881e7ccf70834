/*
 * A FrameLayout that acts as a button and swaps its text label for an indeterminate progress bar.
 * The constructors inflate the layout. When an AttributeSet is given, they read the XML attributes
 * into fields and push them to the child views. The one-argument constructor skips both steps and
 * leaves the inflated layout's own look and enabled state. startProgress and endProgress toggle
 * visibility and the enabled flag.
 */
package com.calvator.auth.view.component

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calvator.auth.view.R

internal class ProgressButton : FrameLayout
{
    private lateinit var progressBar: ProgressBar
    lateinit var buttonTextView: TextView

    private var btnText = ""
    private var textColor = 0
    private var textSize = 0f
    private var barColor = 0
    private var barBackgroundColor = 0
    private var enabled = false

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        applyAttributes(context, attrs)
        refreshViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
        applyAttributes(context, attrs)
        refreshViews()
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray): TypedArray {
        return context.obtainStyledAttributes(attrs, styleable, 0, 0)
    }

    private fun initViews() {
        inflate(context, R.layout.auth_progress_button, this)
        buttonTextView = findViewById(R.id.btn_text) as TextView
        progressBar = findViewById(R.id.progress_bar) as ProgressBar
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?)
    {
        val attrsArray = R.styleable.ProgressButton

        obtainAttributes(context, attrs, attrsArray).apply {
            try {
                // Any attribute left out of the XML falls back to these defaults: empty text,
                // white text and bar, transparent bar background, 18 and enabled.
                btnText = getString(R.styleable.ProgressButton_pb_text) ?: ""
                textColor = getColor(R.styleable.ProgressButton_pb_text_color, ContextCompat.getColor(context, R.color.white_color))
                // The raw float goes to TextView.textSize, which treats it as sp, so the default
                // 18 becomes 18sp.
                textSize = getFloat(R.styleable.ProgressButton_pb_text_size, 18f)
                barBackgroundColor = getColor(R.styleable.ProgressButton_pb_bar_background_color, ContextCompat.getColor(context, android.R.color.transparent))
                barColor = getColor(R.styleable.ProgressButton_pb_bar_color, ContextCompat.getColor(context, R.color.white_color))
                enabled = getBoolean(R.styleable.ProgressButton_pb_enabled, true)
            } finally {
                // Recycling in finally returns the TypedArray even if a getter throws.
                recycle()
            }
        }
    }

    private fun refreshViews() {
        isEnabled = enabled
        buttonTextView.text = btnText
        buttonTextView.setTextColor(textColor)
        buttonTextView.textSize = textSize
        progressBar.setBackgroundColor(barBackgroundColor)
        // MULTIPLY tints the spinner drawable with the bar color instead of replacing its pixels.
        progressBar.indeterminateDrawable.setColorFilter(barColor, PorterDuff.Mode.MULTIPLY)
    }

    // @JvmOverloads also gives Java callers endProgress() with no arguments, which re-enables the
    // button.
    @JvmOverloads
    fun endProgress(enableButton: Boolean = true) {
        isEnabled = enableButton
        progressBar.visibility = View.GONE
        buttonTextView.visibility = View.VISIBLE
    }

    // Only the label changes. btnText keeps the XML value.
    fun setText(text: String?) {
        buttonTextView.text = text
    }

    // The view stays disabled while the spinner shows, until endProgress sets the flag again.
    fun startProgress() {
        isEnabled = false
        buttonTextView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }
}
