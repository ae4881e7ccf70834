/*
 * Maps the screen's density to a qualifier name and builds file names from it. The qualifier is
 * always one of mdpi, hdpi, xhdpi or xxhdpi.
 */
package app.image.density

import android.content.Context
import android.util.DisplayMetrics

object DensityHelper {

    fun densityQualifier(context: Context): String {
        val i: Int = context.getResources().getDisplayMetrics().densityDpi
        return when (i) {
            DisplayMetrics.DENSITY_MEDIUM ->
                "mdpi"
            DisplayMetrics.DENSITY_HIGH ->
                "hdpi"
            DisplayMetrics.DENSITY_XHIGH ->
                "xhdpi"
            DisplayMetrics.DENSITY_XXHIGH ->
                "xxhdpi"
            else -> {
                // Other densities from mdpi upwards use the largest images
                if (context.resources.displayMetrics.densityDpi >= DisplayMetrics.DENSITY_MEDIUM) {
                    "xxhdpi"
                } else {
                    "mdpi"
                }
            }
        }
    }

    /**
     * Example: "banner" at 240 dpi gives "banner_hdpi.jpg".
     */
    fun densityImageName(context: Context, imageName: String): String {
        return imageName + "_" + densityQualifier(context) + ".jpg"
    }

    /**
     * The same as densityImageName, with "_small" added before the qualifier. Example: "banner" at
     * 320 dpi gives "banner_small_xhdpi.jpg".
     */
    fun smallDensityImageName(context: Context, imageName: String): String {
        return imageName + "_small_" + densityQualifier(context) + ".jpg"
    }

    fun densityPngName(context: Context, imageName: String): String {
        return imageName + "_" + densityQualifier(context) + ".png"
    }
}
