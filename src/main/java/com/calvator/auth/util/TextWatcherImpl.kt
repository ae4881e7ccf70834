/*
 * Adapts Android's TextWatcher to optional lambdas: each override forwards its arguments to the
 * matching nullable callback and does nothing while none is set. The underscore setters store a
 * lambda, so a later call replaces an earlier one.
 */
package com.calvator.auth.util

import android.text.Editable
import android.text.TextWatcher

class TextWatcherImpl : TextWatcher {

    var text: String = ""
    var beforeTextChangedCallback: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? =
        null
    var onTextChangedCallback: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? =
        null
    var afterTextChangedCallback: ((s: Editable?) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedCallback?.invoke(s, start, count, after)
    }

    fun beforeTextChanged_(init: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        this.beforeTextChangedCallback = init
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedCallback?.invoke(s, start, before, count)
    }

    fun onTextChanged_(init: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        this.onTextChangedCallback = init
    }

    /**
     * The Editable can be changed by the callback, and such a change runs this watcher again.
     */
    override fun afterTextChanged(s: Editable?) {
        afterTextChangedCallback?.invoke(s)
    }

    fun afterTextChanged_(init: (s: Editable?) -> Unit) {
        this.afterTextChangedCallback = init
    }
}
