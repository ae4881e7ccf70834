/*
 * Computes grid column widths and binds a Message into an info box layout. Binding parses the
 * message's background and text colours and applies them; if parsing fails, it falls back to a
 * default background resource. It then loads an optional background image once the image view has
 * a measured size, and sets the localized body text.
 */
package app.order.tracking

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import app.menu.Message
import app.res.strings.ColorResources
import app.res.strings.ViewIds
import timber.log.Timber

/**
 * Splits the width left after columnsCount + 2 paddings with integer division, e.g. 1000 px, 16 px
 * padding and 3 columns gives (1000 - 80) / 3 = 306.
 */
fun computeColumnWidth(
    availableWidth: Int,
    horizontalPadding: Int,
    columnsCount: Int
): Int {
    // (availableWidth - padding * (columnsCount + 2)) / columnsCount
    val paddingCounts = columnsCount + 2
    return (availableWidth - horizontalPadding * paddingCounts) / columnsCount
}

fun bindInfoMessage(rootView: View, message: Message) {
    val bgIv = rootView.findViewById<ImageView>(ViewIds.messageBackgroundIv)
    val titleTv = rootView.findViewById<TextView>(ViewIds.infoMessageTitleTv)
    val descriptionTv = rootView.findViewById<TextView>(ViewIds.infoMessageDescriptionTv)

    // Both colours are parsed before either is applied, so an unparseable text colour also leaves
    // the background uncoloured and triggers the fallback.
    try {
        val colorBg = Color.parseColor(message.style.backgroundColor)
        val colorText = Color.parseColor(message.style.textColor)

        bgIv.setBackgroundColor(colorBg)
        // The title view may be absent from the layout, hence the safe call.
        titleTv?.setTextColor(colorText)
        descriptionTv.setTextColor(colorText)
    } catch (e: Exception) {
        Timber.e(e, "Failed parsing Message bg color")
        // Color.parseColor throws IllegalArgumentException for strings it cannot read, which lands
        // here.
        bgIv.setImageResource(ColorResources.infoBoxBackgroundColor)
    }

    val backgroundUrl = message.style.backgroundUrl
    if (backgroundUrl != null && bgIv != null) {
        // Download is deferred only when both dimensions are zero or less; otherwise the current
        // width serves as the minimum image width.
        if (bgIv.width <= 0 && bgIv.height <= 0) {
            // Wait for the first layout pass so the image can be sized to the view
            lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
            // The listener is assigned after its declaration so its own body can refer to it for
            // removal.
            listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val vto = bgIv.viewTreeObserver
                    // Passes reported through an observer that is no longer alive are ignored.
                    if (!vto.isAlive) return
                    val view = bgIv
                    if (view.width > 0 || view.height > 0) {
                        // Removing itself on the first sized pass ensures the image is requested
                        // only once.
                        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                        bgIv.downloadImageWithDefaults(
                            path = backgroundUrl,
                            minWidth = view.width
                        )
                    }
                }
            }
            bgIv.viewTreeObserver.addOnGlobalLayoutListener(listener)
        } else {
            bgIv.downloadImageWithDefaults(path = backgroundUrl, minWidth = bgIv.width)
        }
    }

    // The body text is set whether or not colour parsing succeeded.
    descriptionTv.text = message.bodyLocalized
}
