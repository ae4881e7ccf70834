package com.calvator.now.core.presentation

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The keyboard height provider that MainActivity and OrderCancellationFragment create in onResume
 * and drop in onPause: while observing, it reports on every layout of the activity's window how
 * many pixels the soft keyboard covers (0 while it is hidden), until stop().
 */
class KeyboardHeightProvider(private val activity: Activity) {

    private var rootView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun observe(listener: (Int) -> Unit) {
        stop()
        val root = activity.window.decorView
        val onLayout = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(root)
            listener(insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0)
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(onLayout)
        rootView = root
        layoutListener = onLayout
    }

    fun stop() {
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        rootView = null
    }
}
