/*
 * Captures a window's decor view as a bitmap and saves it as a JPEG in a screenshots folder under
 * the app cache directory. It returns that file, or null when the window is null or writing fails.
 */
package app.debug.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.Window
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

object ScreenshotUtil {

    private fun screenshotDirectory(context: Context): String {
        val path = context.cacheDir.absolutePath + File.separator + "screenshots"
        // Creates the folder if it is missing; the result of mkdirs is not checked.
        File(path).mkdirs()
        return path
    }

    fun saveScreenshot(window: Window?): File? {
        if (window == null) {
            return null
        }
        val bitmap = captureWindow(window)

        try {
            // The name uses the locale's default date-time format, so two captures within the same
            // formatted second get the same file name.
            val sdf: DateFormat = SimpleDateFormat.getDateTimeInstance()
            val file = File(
                screenshotDirectory(window.context),
                "screenshot-${sdf.format(Date())}.jpg"
            )
            file.createNewFile()
            val out = FileOutputStream(file) // note this could fail with FileNotFoundException
            // Quality 80 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.close()
            return file
        } catch (e: IOException) {
            Timber.e(e, "Could not save screenshot.")
        }

        return null
    }

    private fun captureWindow(aWindow: Window): Bitmap {
        val view = aWindow.decorView
        // The drawing cache holds the view's current rendering, which is returned as the bitmap.
        view.isDrawingCacheEnabled = true
        return view.drawingCache
    }
}
