/*
 * Draws one restaurant info item per call on a shared canvas, putting a vertical divider before
 * every item but the first. The started and spacesLeft refs carry state across calls, so the same
 * instance must be invoked in item order. After each item the canvas is translated, so the next
 * item draws relative to the new origin.
 */
package app.home.search

import android.graphics.Canvas
import app.view.click.isRtl
import com.calvator.now.app.presentation.screens.restaurant.RestaurantInfoView
import kotlin.jvm.internal.Ref

internal class RestaurantInfoDrawer(
        private val view: RestaurantInfoView,
        private val started : Ref.BooleanRef,
        private val canvas: Canvas,
        private val dividerTop: Float,
        private val spacesLeft: Ref.IntRef,
        private val startX : Float,
        private val baseY: Int
): (RestaurantInfoView.InfoItem) -> Unit {

    override fun invoke(item: RestaurantInfoView.InfoItem) {
        // Every item but the first is preceded by a divider line
        if (started.element) {
            val x = view.dividerWidth / 2

            canvas.drawLine(x, dividerTop, x, dividerTop + view.dividerHeight, view.dividerPaint)
            canvas.translate(view.dividerWidth, 0F)
        } else {
            started.element = true
        }

        // Adds one extra pixel for each of the first spacesLeft items. For example, with
        // spacesLeft 2 and startX 10, the items are drawn at 11, 11, then 10.
        val xCoordinate = startX + if (spacesLeft.element > 0) {
            spacesLeft.element--
            1
        } else {
            0
        }

        item.draw(canvas, xCoordinate, baseY.toFloat(), view.isRtl)

        canvas.translate(xCoordinate, 0F)
    }

}
