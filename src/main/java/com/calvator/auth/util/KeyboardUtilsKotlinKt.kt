/*
 * Shows the soft keyboard for an edit text. If the text sits inside a ScrollView below the
 * activity content root, that view is scrolled to the bottom after the next layout pass.
 */
package com.calvator.auth.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity

internal suspend fun scrollToBottomOnKeyboardShown(scrollView: ScrollView) {
    keyboardShownEvents(scrollView)
    scrollView.fullScroll(View.FOCUS_DOWN)
}

@Suppress("TooGenericExceptionCaught")
internal fun showVirtualKeyboard(activity: Activity, editText: EditText) {
    try {
        editText.requestFocus()
        val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
        val inputMethodManager = systemService as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as a request the user did not make directly; any
        // exception is caught and only prints a blank line.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: Exception){
        println()
    }
}

suspend fun showVirtualKeyboardAndScrollToBottom(activity: FragmentActivity, editText: EditText) {
    var target: Any? = editText
    var scrollView: ScrollView? = null
    do {
        // Climbs one parent per pass and stops at a null parent, at the content root, or at the
        // first ScrollView.
        target = (target as? View)?.parent
        when {
            (target as? View)?.id == android.R.id.content -> break
            target is ScrollView -> {
                scrollView = target
                break
            }
        }
    } while (target != null)
    // The keyboard is requested first; when a ScrollView is found, it is scrolled to the bottom
    // after the next layout pass, which the keyboard brings.
    showVirtualKeyboard(activity, editText)
    if (scrollView != null) {
        scrollToBottomOnKeyboardShown(scrollView)
    }
}
