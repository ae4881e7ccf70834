/*
 * Base view for sheet content. Subclasses override the hooks for cancelability, theme, height cap
 * and show or dismiss events, and the fragment fills both callbacks.
 */
package app.core.sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 *  Content view shown inside a [BottomSheetFragment].
 * */
open class SheetContent(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    open fun isCancelable(): Boolean = true

    open fun isFullHeight(): Boolean = false

    open val maxRatio: Float
        get() = 0.75F

    open fun onDismissed() {
    }

    open fun onShown() {
    }

    var closeSheet: (() -> Unit)? = null

    fun close() = closeSheet?.invoke()

    var adjustPeekHeight: (() -> Unit)? = null
}
