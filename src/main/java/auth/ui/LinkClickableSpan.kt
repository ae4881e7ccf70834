/*
 * Click span whose click and draw behavior come from lambdas set through the builder overloads.
 * The framework overloads invoke whatever lambda is stored at the time and do nothing when none is
 * set.
 */
package auth.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.calvator.auth.util.ClickableSpanBuilder

class LinkClickableSpan : ClickableSpan(), ClickableSpanBuilder {
    private var onClickAction: ((View) -> Unit)? = null
    private var drawStateAction: ((TextPaint) -> Unit)? = null

    override fun onClick(widget: View) {
        onClickAction?.invoke(widget)
    }

    /**
     * Super is not called, so without a draw lambda the platform's default link color and
     * underline are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        drawStateAction?.invoke(ds)
    }

    override fun onClick(init: (View) -> Unit) {
        onClickAction = init
    }

    override fun updateDrawState(init: (TextPaint) -> Unit) {
        drawStateAction = init
    }
}
