/*
 * Holds app-wide pixel sizes derived from the display width. The values are defaults until
 * initialize runs, and initialize must be called with a Context before the derived values are
 * read.
 */
package app.domain.managers

import android.content.Context
import android.util.DisplayMetrics
import app.android.dpToPx
import app.android.windowManager
import kotlin.math.roundToInt

object ScreenSizes {

    var screenWidth = 600
        private set
    var contentWidth = 600
        private set
    var itemImageWidth = 200
        private set
    var defaultImageSize = 200
        private set
    var thumbWidth = 200
        private set
    var placeholderSize = 600
        private set
    var cardWidth = 600
        private set

    /**
     * defaultImageSize and placeholderSize keep their defaults, since this method does not assign
     * them.
     */
    fun initialize(context: Context) {
        val displayMetrics = DisplayMetrics()
        context.windowManager().defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        contentWidth = screenWidth - context.dpToPx(32)
        // Both item images and thumbs take 30% of the width, so a 1080-pixel screen gives 324.
        itemImageWidth = (screenWidth * 0.3f).roundToInt()
        thumbWidth = (screenWidth * 0.3f).roundToInt()
        // Cards use the same width as contentWidth: the screen width minus 32dp converted to
        // pixels.
        cardWidth = screenWidth - context.dpToPx(32)
    }

}
