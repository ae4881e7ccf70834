/*
 * A FrameLayout that hands the same window insets to every child and then returns them unchanged,
 * so no single child can consume them for its siblings.
 */
package com.calvator.now.app.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsDispatcherFrameLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    (0 until childCount).forEach {
      getChildAt(it).dispatchApplyWindowInsets(insets)
    }
    return insets
  }
}
