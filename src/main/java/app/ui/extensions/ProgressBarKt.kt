package app.ui.extensions

import androidx.core.widget.ContentLoadingProgressBar

/**
 * Visible calls c() and hidden calls a() on the bar.
 */
fun ContentLoadingProgressBar.toggleVisibility(visible: Boolean) {
    if (visible) c() else a()
}
