/*
 * Converts between dp and pixels, reads window and status bar sizes, maps a density value to
 * bucket names such as "mdpi" or "xxhdpi", and inserts such a name into image URLs. Most lookups
 * read the DisplayMetrics of the given context's resources, while window size reads the default
 * display through an Activity. The object holds no state, so its calls need no order.
 */
package com.calvator.identity.view.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.DimenRes

object DisplayUtils {

    /**
     * Low, medium and high density all yield "hdpi"; any other density yields "xhdpi".
     */
    fun getDeviceDensityString(context: Context): String {
        val densityDpi = context.resources.displayMetrics.densityDpi
        return when (densityDpi) {
            DisplayMetrics.DENSITY_MEDIUM -> "hdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_LOW -> "hdpi"
            else -> "xhdpi"
        }
    }

    fun getDeviceDpiString(context: Context): String =
        getDpiBucket(context.resources.displayMetrics.densityDpi)

    fun getDeviceDpiStringDriver(context: Context): String =
        getDeviceDpiStringDriver(context.resources.displayMetrics.densityDpi)

    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    /**
     * Only the four exact constants are matched; any other value, such as 420 or 120, falls
     * through to "xxhdpi".
     */
    fun getDpiBucket(densityDpi: Int): String {
        return when (densityDpi) {
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> "xxhdpi"
        }
    }

    fun getDeviceDpiStringDriver(densityDpi: Int): String {
        return when (densityDpi) {
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            480 -> "xxhdpi"
            else -> return if (densityDpi >= 160) "xxhdpi" else "mdpi"
        }
    }

    /**
     * A null or non-Activity context yields false.
     */
    fun isContextFinishing(context: Context?): Boolean {
        return context is Activity && context.isFinishing
    }

    fun dipsToPixels(context: Context, dip: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // The scaled value is truncated, not rounded: 10 dip at density 2.625 gives 26.25, which
        // is returned as 26.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), displayMetrics).toInt()
    }

    fun pxFromDp(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    fun dpFromPx(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    fun getPxFromDimenResources(context: Context, @DimenRes resourceId: Int): Float {
        return context.resources.getDimensionPixelSize(resourceId).toFloat()
    }

    fun getWindowWidthPx(activity: Activity): Int {
        val displayMetrics = getDisplayMetrics(activity)
        return displayMetrics.widthPixels
    }

    fun getWindowHeightPx(activity: Activity): Int {
        val displayMetrics = getDisplayMetrics(activity)
        return displayMetrics.heightPixels
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system dimension is absent, so the height falls back to
        // 0.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Inserts "_" plus the dpi before a case-sensitive image extension, so "img.png" with "xhdpi"
     * becomes "img_xhdpi.png"; an unlisted extension such as ".webp" or ".Png" leaves the URL
     * unchanged.
     */
    fun getDpiSpecificDriverImageUrl(imageUrlFromServer: String, dpi: String): String {
        val extensions = arrayOf(".jpg", ".JPG", ".png", ".PNG", ".jpeg", ".JPEG")
        extensions.forEach { extension ->
            if (imageUrlFromServer.endsWith(extension)) {
                return imageUrlFromServer.replace(extension, "_$dpi$extension")
            }
        }
        return imageUrlFromServer
    }

    /**
     * Color and text are inserted as given, with no quoting or escaping, so both must already be
     * valid inside the markup.
     */
    fun getColoredSpanned(text: String, color: String): String = "<font color=$color>$text</font>"
}
