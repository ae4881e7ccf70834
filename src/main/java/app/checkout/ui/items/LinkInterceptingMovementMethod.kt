/*
 * Wraps another movement method, by default the shared LinkMovementMethod instance, and forwards
 * every callback to it unchanged except touch events. A touch is first mapped to a character
 * offset in the text layout. It reaches the delegate only when a ClickableSpan sits at that
 * offset. Otherwise the method returns false and the delegate never sees the event.
 */
package app.checkout.ui.items

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

class LinkInterceptingMovementMethod(
    private val delegate: MovementMethod = LinkMovementMethod.getInstance()
) : MovementMethod {
    override fun canSelectArbitrarily(): Boolean = delegate.canSelectArbitrarily()

    override fun initialize(widget: TextView?, text: Spannable?) {
        delegate.initialize(widget, text)
    }

    override fun onGenericMotionEvent(
        widget: TextView?,
        text: Spannable?,
        event: MotionEvent?
    ): Boolean =
        delegate.onGenericMotionEvent(widget, text, event)

    override fun onKeyDown(
        widget: TextView?,
        text: Spannable?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return delegate.onKeyDown(widget, text, keyCode, event)
    }

    override fun onKeyOther(widget: TextView?, text: Spannable?, event: KeyEvent?): Boolean =
        delegate.onKeyOther(widget, text, event)

    override fun onKeyUp(
        widget: TextView?,
        text: Spannable?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean =
        delegate.onKeyUp(widget, text, keyCode, event)

    override fun onTakeFocus(widget: TextView?, text: Spannable?, direction: Int) {
        delegate.onTakeFocus(widget, text, direction)
    }

    // Touches are only handled when they land on a clickable span.
    override fun onTouchEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean {
        // Converts the touch point to layout coordinates by subtracting the total padding and
        // adding the scroll, then finds the line under y and the character nearest x on it. For
        // example, a touch at x=50 with left padding 16 and no scroll becomes layout x=34.
        val offset = widget.run {
            val x = event.x.toInt() - totalPaddingLeft + scrollX
            val y = event.y.toInt() - totalPaddingTop + scrollY
            layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        }
        // Querying the empty range offset..offset finds the spans that touch that single character
        // position.
        val links = text.getSpans(offset, offset, ClickableSpan::class.java)
        // The check short-circuits, so the delegate only gets the event when a span was found. A
        // touch on plain text yields false without any link handling.
        return links.isNotEmpty() && delegate.onTouchEvent(widget, text, event)
    }

    override fun onTrackballEvent(widget: TextView?, text: Spannable?, event: MotionEvent?): Boolean {
        return delegate.onTrackballEvent(widget, text, event)
    }
}
