/*
 * Calls visibilityCallback with the new value after DelayedProgressBar applies it, but only when
 * the value differs from the visibility read before the call.
 */
package com.calvator.chat.uicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.ui.color.DelayedProgressBar

@SuppressLint("RestrictedApi")
class ContentLoadingProgressBarWithCallback @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : DelayedProgressBar(context, attrs) {

    //region Public Properties
    var visibilityCallback: (Int) -> Unit = {}
    //endregion

    //region Public Functions
    override fun setVisibility(v: Int) {
        // Reading this before super means that repeated calls, such as GONE twice, fire the
        // callback once.
        val previousVisibility = visibility
        super.setVisibility(v)
        if (v != previousVisibility) {
            visibilityCallback(v)
        }
    }
    //endregion
}
