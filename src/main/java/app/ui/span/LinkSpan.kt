/*
 * Clickable text span that runs the given action on tap and, only when a color is given, paints
 * the text in that color.
 */
package app.ui.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(
    val action: () -> Unit,
    val color: Int?
) : ClickableSpan() {
    override fun onClick(widget: View) =
        action()

    override fun updateDrawState(ds: TextPaint) {
        color?.let {
            ds.color = it
        }
    }
}
