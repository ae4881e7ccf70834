/*
 * Builder-style extensions that create a TextWatcherImpl, let the caller's lambda set its
 * callbacks, and only then register it on the field.
 */
@file:JvmName("TextWatcherImplKt")

package com.calvator.auth.util

import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

fun EditText.addTextChangedListener(init: TextWatcherImpl.() -> Unit) {
    val textWatcher = TextWatcherImpl()
    init(textWatcher)
    addTextChangedListener(textWatcher)
}

fun AppCompatEditText.addTextChangedListener(init: TextWatcherImpl.() -> Unit) {
    val textWatcher = TextWatcherImpl()
    init(textWatcher)
    addTextChangedListener(textWatcher)
}
