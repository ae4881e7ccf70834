/*
 * Posts a 1 ms delayed task that moves the cursor to the end of the text and calls showKeyboard;
 * the Boolean returned is postDelayed's result.
 */
package app.ui.extensions

import android.widget.EditText

fun EditText.postKeyboardShow(): Boolean = postDelayed({
    setSelection(text.length)
    showKeyboard()
}, 1L)
