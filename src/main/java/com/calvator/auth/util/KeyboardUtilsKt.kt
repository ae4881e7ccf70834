package com.calvator.auth.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyBoard() {
    // Activities that do not implement KeyboardClosedCallback never count as closed, so the hide
    // always runs for them.
    if (isKeyBoardClosed()) {
        return
    }
    @Suppress("TooGenericExceptionCaught")
    try {
        val service = getSystemService(Context.INPUT_METHOD_SERVICE)
        val closeKeyboard = service as InputMethodManager
        // Hides the soft input of the focused view's window; exceptions are ignored.
        closeKeyboard.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
    } catch (ignore: Exception) {
    }
}

// The keyboard state is reported by the activity through KeyboardClosedCallback.
fun Activity.isKeyBoardClosed(): Boolean = this is KeyboardUtils.KeyboardClosedCallback &&
    this.isKeyboardClosed()
