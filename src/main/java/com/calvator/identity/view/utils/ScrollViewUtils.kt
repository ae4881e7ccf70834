/*
 * Suspends until keyboardShownEvents returns for this view, then scrolls the ScrollView fully to
 * its bottom.
 */
@file:JvmName("ScrollViewUtils")

package com.calvator.identity.view.utils

import android.view.View
import android.widget.ScrollView
import com.calvator.auth.util.keyboardShownEvents

suspend fun ScrollView.scrollToBottomOnKeyboardShown() {
    keyboardShownEvents(this)
    fullScroll(View.FOCUS_DOWN)
}
