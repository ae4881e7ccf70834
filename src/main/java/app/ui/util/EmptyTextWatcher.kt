/*
 * Supplies no-op afterTextChanged and beforeTextChanged, so subclasses need to implement only
 * onTextChanged.
 */
package app.ui.util

import android.text.Editable
import android.text.TextWatcher

abstract class EmptyTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
