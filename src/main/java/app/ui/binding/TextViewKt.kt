/*
 * Sets a TextView's text from a string resource id via extension.
 */
package app.ui.binding

import android.widget.TextView

fun TextView.textRes(id: Int) {
    setText(id)
}
