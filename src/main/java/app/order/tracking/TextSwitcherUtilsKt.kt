/*
 * Animates a TextSwitcher counting up or down. setCurrentNumber compares the new number with the
 * one shown and picks a slide direction. The tag records which direction is installed, so the
 * animations are only reset when the direction changes.
 */
package app.order.tracking

import android.widget.TextSwitcher
import android.widget.TextView
import app.res.strings.AnimRes

internal fun TextSwitcher.setAnimationSlideDown() {
    if (tag == "slideDown") return
    tag = "slideDown"
    setInAnimation(context, AnimRes.slide_in_from_top)
    setOutAnimation(context, AnimRes.slide_out_to_top)
}

internal fun TextSwitcher.setAnimationSlideUp() {
    if (tag == "slideUp") return
    tag = "slideUp"
    setInAnimation(context, AnimRes.slide_in_from_bottom)
    setOutAnimation(context, AnimRes.slide_out_to_bottom)
}

// Without a numeric current value the text is set without animation.
internal fun TextSwitcher.setCurrentNumber(newNumber: Int) {
    (currentView as? TextView)?.text?.toString()?.toIntOrNull()?.let {
        // Equal numbers leave both the text and the animations untouched.
        if (newNumber > it) {
            setAnimationSlideUp()
            setText(newNumber.toString())
        } else if (newNumber < it) {
            setAnimationSlideDown()
            setText(newNumber.toString())
        }
    } ?: setCurrentText(newNumber.toString())
}
