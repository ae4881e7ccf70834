/*
 * An edit text that checks its text against an optional regex when it loses focus, painting itself
 * and a linked label with an error color on mismatch. It restores the default colors when focus
 * returns, when a blank field loses focus, or on any text change. Styled attributes supply the
 * error color, the label id and the optional flag, and the label is looked up once the view is
 * attached. Callbacks added through addListener get each focus change after the colors have been
 * updated.
 */
package com.calvator.now.app.presentation.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.calvator.now.app.R
import app.ui.util.EmptyTextWatcher
import java.util.regex.Pattern

class ValidatableEditText : AppCompatEditText {

    private val listeners = mutableListOf<(hasFocus: Boolean) -> Unit>()
    /**
     * When true, isValid also accepts empty text, whatever the pattern says.
     */
    private val optional: Boolean

    private var errorColor: Int

    var pattern: Pattern? = null
    /**
     * While set, updateValidity marks the field invalid without consulting the pattern; the next
     * text change clears it.
     */
    private var suppressErrors = false

    private var labelView: TextView? = null
    private var valid = true
    private var labelId: Int
    private var defaultTextColor: Int = 0
    private var labelDefaultColor: Int = 0

    fun addListener(listener : ((hasFocus: Boolean) -> Unit))
    {
        listeners.add(listener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ValidatableEditText)
        errorColor = array.getColor(R.styleable.ValidatableEditText_errorColor, Color.TRANSPARENT)
        labelId = array.getResourceId(R.styleable.ValidatableEditText_labelId, 0)
        optional = array.getBoolean(R.styleable.ValidatableEditText_optional, false)

        array.recycle()

        // Captured before any error color is applied, so applyNormalColor can later restore the
        // theme's text color.
        defaultTextColor = currentTextColor

        addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (suppressErrors) {
                    suppressErrors = false
                }

                // Editing clears the error look immediately, but the text is only re-checked
                // against the pattern on the next focus loss.
                if (!valid) {
                    valid = true
                    applyNormalColor()
                }
            }
        })

        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->

            if (!hasFocus) {
                // A blank field leaving focus is never flagged; it only has its colors reset.
                if (  text?.isEmpty() != true) {
                    // loose focus with non-empty content, update validity and apply color styles per current state
                    updateValidity()
                } else
                    resetErrorState()
            } else
                resetErrorState()
            listeners.forEach { it.invoke(hasFocus)  }
        }
    }

    private inner class PatternMatchCheck {
        val matches: Boolean
            get() {
                if (pattern == null) {
                    return true
                }

                val pattern = pattern as Pattern
                val matches = pattern.matcher(text.toString())
                return matches.matches()
            }
    }

    /**
     * Recomputed from the pattern on each call rather than read from the valid field; e.g. with
     * optional set and empty text it returns true even if the pattern would reject "".
     */
    fun isValid(): Boolean {
        return PatternMatchCheck().let {
            if (optional) {
                text?.isEmpty() == true || it.matches
            } else {
                it.matches
            }
        }
    }

    fun resetErrorState() {
        applyNormalColor()
    }

    fun applyErrorColor() {
        setTextColor(errorColor)

        labelView?.setTextColor(errorColor)
    }

    fun applyNormalColor() {
        setTextColor(defaultTextColor)

        labelView?.setTextColor(labelDefaultColor)
    }

    fun updateValidity() {
        if (suppressErrors) {
            applyErrorColor()
            valid = false
            return
        }

        if (pattern != null) {
            val matcher = pattern!!.matcher(text)

            if (matcher.matches()) {
                applyNormalColor()
                valid = true
            } else {
                applyErrorColor()
                valid = false
            }
        } else {
            // Without a pattern the field counts as valid, but the current colors are left as they
            // are.
            valid = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (labelId != 0) {
            // Searched from the root view so the label can sit anywhere in the attached hierarchy,
            // not only among this view's siblings.
            labelView = rootView.findViewById(labelId)
        }
        labelDefaultColor = labelView?.currentTextColor ?: labelDefaultColor

    }

}
