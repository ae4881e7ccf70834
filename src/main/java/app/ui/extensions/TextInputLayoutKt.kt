/*
 * Shows an error on the layout using text read from a string resource.
 */
package app.ui.extensions

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setErrorRes(@StringRes resId: Int) {
    error = context.getString(resId)
}
