package com.calvator.auth.util

import android.app.Activity
import android.widget.EditText

/**
 * The callback interface and the keyboard call its callers use.
 */
object KeyboardUtils {

    /**
     * Implemented by an activity that tracks whether its soft keyboard is closed.
     */
    interface KeyboardClosedCallback {
        fun isKeyboardClosed(): Boolean
    }

    fun showVirtualKeyboard(activity: Activity, editText: EditText) =
        com.calvator.auth.util.showVirtualKeyboard(activity, editText)
}
