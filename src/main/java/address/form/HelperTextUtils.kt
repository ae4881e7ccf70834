/*
 * Shows a TextInputLayout's helper text in the calvatorGreen100 colour while its edit text has
 * focus and in black80 otherwise, replacing any focus listener already set on that edit text.
 */
package address.form

import app.address.picker.ColorResources
import app.android.getColorStateListCompat
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.changeHelperTextToGreenOnFocus() {
    // Does nothing when the layout has no edit text.
    editText?.setOnFocusChangeListener { _, hasFocus ->
        setHelperTextColor(
            if (hasFocus) context.getColorStateListCompat(
                ColorResources.calvatorGreen100
            )
            else context.getColorStateListCompat(
                ColorResources.black80
            )
        )
    }
}
