/*
 * Declares hooks that register a click handler and a text-paint styling handler.
 */
package com.calvator.auth.util

import android.text.TextPaint
import android.view.View

interface ClickableSpanBuilder {

    fun onClick(listener: (View) -> Unit)
    fun updateDrawState(listener: (TextPaint) -> Unit)
}
