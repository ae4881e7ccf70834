/*
 * Keeps a map and the bottom sheet over it in step. As the sheet slides, it works out how far the
 * sheet is expanded from its visible height. It then fades the map and slider, sets the sheet's
 * elevation and passes the fraction to the map controller. When the fraction crosses 1, it
 * switches between an expanded style (white toolbar and backgrounds) and a collapsed style
 * (transparent toolbar, drawable backgrounds). While expanded, it watches the sheet's own scroll
 * to lift the toolbar. A pending-reset flag, set from outside, restores the collapsed look once
 * content returns to the top.
 */
package app.order.tracking.ui

import android.graphics.Rect
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.android.screenHeight
import app.view.click.asPadding
import app.ui.extensions.backgroundRes as setBackgroundRes
import com.calvator.design.views.MapToolbar
import com.calvator.design.views.lock.LockableBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior

class OrderTrackingSheet(
    private val bottomSheetView: View,
    private val toolbar: MapToolbar,
    private val sliderView: View,
    private val mapView: View,
    private val mapOverlayView: View,
    private val mapController: OrderTrackingMapController
) : NestedScrollView.OnScrollChangeListener {

    /**
     * This cast throws unless the view's layout behavior is a LockableBottomSheetBehavior.
     */
    private val sheetBehavior: LockableBottomSheetBehavior<View>
        = BottomSheetBehavior.from(bottomSheetView) as LockableBottomSheetBehavior<View>

    // The layout's peek: what the collapsed sheet shows above the action buttons.
    private val basePeekHeight = sheetBehavior.peekHeight

    /**
     * Records which style was last applied, so onSlide restyles only when the offset crosses 1,
     * not on every frame.
     */
    private var expanded      = false
    /**
     * Cleared when content is scrolled down, or after it triggers applyScrolledStyle at the top.
     */
    private var pendingReset  = false

    /**
     * Reused by computeSlideOffset on every slide instead of allocating a new Rect.
     */
    private val visibleRect = Rect()


    init {
        mapController.setMapTopOffset(toolbar.height)
        // Uses the peek at construction; a later applyListOffset raises the peek but does not
        // update this.
        mapController.setMapHeight(sheetBehavior.peekHeight)
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Uses the on-screen measure from computeSlideOffset rather than the slideOffset
                // argument.
                val offset = computeSlideOffset()
                applyAlpha(mapView,    offset, alphaValue = 0.8f)
                applyAlpha(sliderView, offset, alphaValue = 0.9f)
                updateSheetElevation(offset)
                updateMapOffset(offset)

                when {
                    expanded && offset <  1f -> applyCollapsedStyle()
                    !expanded && offset >= 1f -> applyExpandedStyle()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) { /* no-op */
            }
        })
        // The sheet starts without the expanded style, so the toolbar controls start elevated as
        // in the collapsed look.
        toolbar.applyControlsElevation()
    }

    /* ---------- public api ---------- */

    fun applyScrolledStyle() {
        // These are the caps applyAlpha uses, so the views look as they do when fully expanded.
        mapView.alpha    = .8f
        sliderView.alpha = .9f
        applyCollapsedStyle()
    }

    fun initializeSheet() {
        // -1 is MATCH_PARENT for both width and height; the sheet starts below the toolbar (its minimum
        // height, known before layout), so the toolbar's close stays in view.
        bottomSheetView.layoutParams = CoordinatorLayout.LayoutParams(-1, -1).apply { topMargin = toolbar.minimumHeight }
        applyExpandedStyle()
        // Hidden until the first slide, when applyAlpha sets the slider's alpha.
        sliderView.alpha     = 0f
    }

    fun lockSheet() { sheetBehavior.locked = true }

    fun applyListOffset(bottomPx: Int) {
        val listRv = bottomSheetView.findViewById<RecyclerView>(R.id.listRv)
        listRv.asPadding()
        // Bottom padding lets the last rows scroll clear of the action buttons.
        listRv.asPadding().bottom = (bottomPx)
        // The action buttons cover the screen's bottom, so the collapsed sheet rises by their height.
        sheetBehavior.peekHeight = basePeekHeight + bottomPx
    }

    fun setPendingReset(value: Boolean) { pendingReset = value }
    /* ---------- private helpers ---------- */

    private fun applyExpandedStyle() {
        expanded = true
        toolbar.setBackgroundRes(R.color.white)
        toolbar.resetChildElevation()
        mapOverlayView.setBackgroundRes(R.color.white)
        bottomSheetView.setBackgroundRes(R.color.white)
        (bottomSheetView as? NestedScrollView)?.setOnScrollChangeListener(this)
    }

    private fun applyCollapsedStyle() {
        expanded = false
        toolbar.setBackgroundRes(R.color.transparent)
        toolbar.applyControlsElevation()
        mapOverlayView.setBackgroundRes(R.drawable.bg_google_map_overlay)
        bottomSheetView.setBackgroundRes(R.drawable.bg_bottom_sheet)
        (bottomSheetView as? NestedScrollView)?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }

    private fun updateSheetElevation(offset: Float) {
        bottomSheetView.elevation =
            if (offset < 1f) bottomSheetView.context.resources
                .getDimension(R.dimen.bottom_sheet_elevation) else 0f
    }

    private fun updateMapOffset(offset: Float) = mapController.setZoomOffset(offset)

    private fun applyAlpha(target: View, offset: Float, alphaValue: Float) {
        // With a cap of 0.8, an offset of 0.5 gives 1 (opaque) and an offset of 0.9 or 1 gives
        // 0.8. The alpha therefore jumps down once the offset passes the cap.
        target.alpha = if (offset > alphaValue) offset.coerceAtMost(alphaValue) else 1f
    }

    private fun computeSlideOffset(): Float {
        bottomSheetView.getGlobalVisibleRect(visibleRect)
        val availableHeight =
            bottomSheetView.context.screenHeight() - toolbar.bottom
        // Example: screen 2000, toolbar bottom 200, so the available height is 1800; with a peek
        // of 400, visible 400 gives 0, visible 1100 gives 1 - 700/1400 = 0.5, and visible 1800
        // gives 1.
        return 1 - (availableHeight - visibleRect.height()).toFloat() / (availableHeight - sheetBehavior.peekHeight)
    }

    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) { when {
        // Only the expanded style registers this listener, so the empty else branch covers a call
        // arriving after collapse.
        expanded -> {
            if (scrollY > 0) { // scrolled
                toolbar.elevation =
                    toolbar.context.resources.getDimension(R.dimen.toolbar_elevation)
                pendingReset = false
            } else {// at top
                toolbar.elevation = 0f
                if (pendingReset) {
                    // Collapses the styles at the top even though the sheet itself has not slid.
                    applyScrolledStyle()
                    pendingReset = false
                }
            }
        }
        else -> {
        }
    } }

    companion object
}
