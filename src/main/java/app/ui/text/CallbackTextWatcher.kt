/*
 * Adapts TextWatcher to three lambdas that each default to doing nothing, so callers pass only the
 * callbacks they need. after gets afterTextChanged, before gets beforeTextChanged and now gets
 * onTextChanged, with the arguments passed through unchanged.
 */
package app.ui.text

import android.text.Editable
import android.text.TextWatcher

class CallbackTextWatcher(
    private val after: (Editable) -> Unit = {},
    private val before: (s: CharSequence, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    private val now: (s: CharSequence, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        after(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        before(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = now(s, start, before, count)

}
