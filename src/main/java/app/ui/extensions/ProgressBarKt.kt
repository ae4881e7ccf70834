package app.ui.extensions

import androidx.core.widget.ContentLoadingProgressBar

/**
 * Visible calls show() and hidden calls hide() on the bar.
 */
fun ContentLoadingProgressBar.toggleVisibility(visible: Boolean) {
    if (visible) show() else hide()
}
