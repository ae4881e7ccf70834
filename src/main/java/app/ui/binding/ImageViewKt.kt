/*
 * Sets an ImageView's image from a resource id via extension.
 */
package app.ui.binding

import android.widget.ImageView

fun ImageView.imageRes(resId: Int) {
    setImageResource(resId)
}
