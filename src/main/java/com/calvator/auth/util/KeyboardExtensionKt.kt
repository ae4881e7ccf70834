package com.calvator.auth.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * One Rect shared by all calls and overwritten on every layout pass.
 */
private val visibleFrame = Rect()

internal suspend fun keyboardDisplayChanges(view: View): Boolean = suspendCoroutine { continuation ->
    view.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
        // Once the view has left its window, the removal below misses the window's observer, which
        // calls again on its next layout: only the first call resumes.
        private var resumed = false

        override fun onGlobalLayout() {
            if (resumed) return
            resumed = true
            val precision = 0.15F
            val rootView = view.rootView
            val height = rootView.height
            view.getWindowVisibleDisplayFrame(visibleFrame)
            val heightDiff = height - visibleFrame.bottom
            // With a 2000 px root and a visible bottom at 1200, the difference of 800 reaches the
            // 300 px threshold, so the keyboard counts as shown.
            val keyboardShown = heightDiff >= (height * precision)
            continuation.resume(keyboardShown)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Suspends until the next global layout of [view].
 */
suspend fun keyboardShownEvents(view: View) {
    keyboardDisplayChanges(view)
}
