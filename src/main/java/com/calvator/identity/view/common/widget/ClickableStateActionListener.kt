package com.calvator.identity.view.common.widget

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Calls [onAction] on the keyboard's done action or the Enter key and consumes that event, like
 * OnboardingChallengeFragment.ImeActionHandler.
 */
abstract class ClickableStateActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                onAction()
            }
            return true
        }
        return false
    }

    abstract fun onAction()
}
