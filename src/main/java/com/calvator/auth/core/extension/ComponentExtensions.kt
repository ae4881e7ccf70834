/*
 * Helpers that hide the soft keyboard and set an activity window's soft input mode.
 */
package com.calvator.auth.core.extension

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

internal fun hideKeyBoard(activity: Activity) {
    if (shouldSkipHide(activity)) {
        return
    }
    try {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to the decor view's token when nothing has focus, so hiding still works; any
        // exception thrown here is ignored.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: activity.window.decorView).windowToken, 0)
    } catch (exception: Exception) {
    }
}

internal  fun shouldSkipHide(activity: Activity): Boolean {
    return false
}


internal fun AppCompatActivity.setInputStateHidden() {
    // setSoftInputMode replaces the whole mode, so this helper and the resize helper override each
    // other.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

internal fun AppCompatActivity.setInputStatetoAdjustResize() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
