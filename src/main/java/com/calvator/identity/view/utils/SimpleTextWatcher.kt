package com.calvator.identity.view.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that hands the text to [afterTextChanged] after each change and ignores the other
 * two callbacks.
 */
class SimpleTextWatcher(private val afterTextChanged: (Editable?) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged.invoke(s)
    }
}
