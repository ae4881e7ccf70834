/*
 * Forwards each onTextChanged to the callback; null text arrives as the string "null".
 */
package app.order.tracking

import app.ui.util.EmptyTextWatcher

public class TextChangedWatcher(private val onChanged: (text: String) -> Unit) : EmptyTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged(s.toString())
    }
}
