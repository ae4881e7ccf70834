/*
 * Holds an anchor view's screen rectangle, rounding flag, starting color and optional icon as a
 * parcelable value. It also derives the circle's radius and center, and their positions relative
 * to another view's screen location.
 */
package app.popup.list

import android.graphics.PointF
import android.os.Parcelable
import android.widget.ImageView
import app.view.click.ViewLocation
import kotlinx.android.parcel.Parcelize
import kotlin.math.min

@Parcelize
data class CircleRevealParams(
    val screenX: Float,
    val screenY: Float,
    val width: Int,
    val height: Int,
    val hasRadius: Boolean,
    val initialColor: Int,
    val icon: Icon?,
) : Parcelable {
    /**
     * This is half the shorter side when rounded, so width 56 and height 40 give 20; otherwise the
     * circle starts from a zero radius.
     */
    val radius: Float = if (hasRadius) min(width, height) / 2F else 0F
    val centerX: Float = screenX + (width / 2F)
    val centerY: Float = screenY + (height / 2F)

    fun centerRelativeTo(viewPosition: ViewLocation): PointF = PointF(
        centerX - viewPosition.x,
        centerY - viewPosition.y
    )

    fun originRelativeTo(viewPosition: ViewLocation): PointF = PointF(
        screenX - viewPosition.x,
        screenY - viewPosition.y
    )

    @Parcelize
    data class Icon(
        val iconRes: Int,
        val paddingStart: Int,
        val paddingTop: Int,
        val paddingEnd: Int,
        val paddingBottom: Int,
        val scaleType: ImageView.ScaleType
    ) : Parcelable
}
