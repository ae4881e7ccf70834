/*
 * Shows a popup over the activity's decor view that grows as a circle out of an anchor view and
 * shrinks back into it on dismissal. attachTo records the anchor, content and size, then builds
 * the view stack once the anchor has a size, either at once or through a one-shot global layout
 * listener. reveal adds that stack to the root view and starts the expand, veil and icon
 * animations; dismiss plays them in reverse and detaches the stack. The shared location buffer
 * carries the anchor's last screen position from reveal to dismiss. The companion builds
 * parcelable CircleRevealParams from an anchor.
 */
package app.popup.list

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.R
import app.android.getColorCompat
import app.view.click.ViewLocation
import app.view.click.asPadding
import app.view.click.getScreenLocation
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.min

class CircleRevealPopup(attachedActivity: Activity) {
    private val rootView: ViewGroup = attachedActivity.window.decorView as ViewGroup
    /**
     * This reused screen position buffer is filled by reveal and alignRevealTo and read again by
     * dismiss to send the image copy back to the anchor.
     */
    private val location = ViewLocation.createArray()

    private var anchorView: View? = null
    /**
     * This becomes true once the anchor had a size and the view stack was built for it; it is
     * reset whenever a new anchor is attached.
     */
    private var prepared: Boolean = false
    private lateinit var contentView: View

    private var width: Int = 0
    private var height: Int = 0
    private var offsetX: Float = 0F
    private var offsetY: Float = 0F
    private lateinit var veilView: View
    private lateinit var revealView: CircleRevealView
    private var extraView: View? = null
    private lateinit var popupView: View
    /**
     * Set by reveal and cleared by dismiss, this guards both against repeat calls.
     */
    private var showing: Boolean = false

    val isShowing get() = showing

    fun attachTo(view: View, contentView: View, width: Int, height: Int) {
        val isFab = view is FloatingActionButton
        this.contentView = contentView
        val oldWidth = this.width
        val oldHeight = this.height
        this.width = width
        this.height = height
        // Rebuild when the anchor changes or the stack was never built. An anchor with zero width
        // and height has not been laid out yet, so building waits for the layout listener.
        if (anchorView != view || !prepared) {
            prepared = false
            anchorView = view
            if (view.width > 0 || view.height > 0) {
                prepared = true
                (view as? ImageView)?.drawable?.let { drawable ->
                    extraView = ImageView(view.context).also {
                        it.setImageDrawable(drawable)
                        it.scaleType = view.scaleType
                        it.asPadding().start = view.asPadding().start
                        it.asPadding().top = view.asPadding().top
                        it.asPadding().end = view.asPadding().end
                        it.asPadding().bottom = view.asPadding().bottom
                        it.layoutParams = ViewGroup.LayoutParams(
                            view.width,
                            view.height
                        )
                    }
                }

                val context = view.context
                buildViews(context, getRadius(view, isFab), width, height)
            } else {
                // On the deferred path the listener repeats the same copy and build steps after
                // the first layout that gives the anchor a size.
                view.viewTreeObserver.addOnGlobalLayoutListener(
                    RevealLayoutListener(view, this, view, isFab, width, height)
                )
            }
        } else if (oldWidth != width || oldHeight != height) {
            // With the same anchor already built, only the reveal and content views are resized
            // and moved so their bottom-right corner stays on the anchor's.
            revealView.let {
                val lparams = it.layoutParams as ViewGroup.LayoutParams
                if (oldWidth != width) lparams.width = width
                if (oldHeight != height) lparams.height = height
                it.layoutParams = lparams
                val clparams = contentView.layoutParams as ViewGroup.LayoutParams
                if (oldWidth != width) clparams.width = width
                if (oldHeight != height) clparams.height = height
                contentView.layoutParams = clparams
                alignRevealTo(view)
            }
        }
    }

    /**
     * Pins the reveal view's bottom-right corner to the anchor's. For example, an anchor at x 900
     * with measured width 168 and a 600-wide popup gives x = 900 + 168 - 600 = 468; the content
     * view then copies that position.
     */
    private fun alignRevealTo(view: View) {
        view.getLocationOnScreen(location)
        val x = (
                ViewLocation.getX(location) +
                        view.measuredWidth - width
                )
        val y = (
                ViewLocation.getY(location) +
                        view.measuredHeight - height
                )
        revealView.let {
            it.x = x.toFloat()
            it.y = y.toFloat()
        }
        contentView.let {
            it.x = revealView.x
            it.y = revealView.y
        }
    }

    /**
     * Waits for the anchor's first sized layout; attachTo passes the same anchor as both view and
     * sourceView.
     */
    class RevealLayoutListener(
        private val view: View,
        private val popup: CircleRevealPopup,
        private val sourceView: View,
        private val isFab: Boolean,
        private val width: Int,
        private val height: Int,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing a listener from a dead observer throws, so return early.
            if (!view.viewTreeObserver.isAlive) {
                return
            }

            if (view.width > 0 || view.height > 0) {
                // The listener is removed first so the build runs only once per listener.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                popup.prepared = true
                (sourceView as? ImageView)?.drawable?.let { drawable ->
                    popup.extraView = ImageView(sourceView.context).also {
                        it.setImageDrawable(drawable)
                        it.scaleType = sourceView.scaleType
                        it.asPadding().start = sourceView.asPadding().start
                        it.asPadding().top = sourceView.asPadding().top
                        it.asPadding().end = sourceView.asPadding().end
                        it.asPadding().bottom = sourceView.asPadding().bottom
                        it.layoutParams = ViewGroup.LayoutParams(
                            sourceView.width,
                            sourceView.height
                        )
                    }
                }

                val context = sourceView.context
                popup.buildViews(context, getRadius(view, isFab), width, height)
            }
        }
    }

    /**
     * Clearing showing before the animations lets the shrink end action notice a reveal started in
     * the meantime.
     */
    fun dismiss() {
        if (showing) {
            showing = false
            // Cancel any fade-in still running from reveal before fading out.
            contentView.animate()
                .cancel()
            contentView.animate()
                .setDuration(200L)
                .alpha(0F)
                .withEndAction {
                    // The circle shrinks only after the content has faded out over 200 ms.
                    revealView.animateShrink {
                        // Removal is skipped if reveal ran again during the shrink, so a showing
                        // popup stays attached.
                        if (!showing) rootView.removeView(popupView)
                    }
                    veilView.animate()
                        .cancel()
                    veilView.animate()
                        .setDuration(200L)
                        .alpha(0F)
                        .start()
                    // The image copy turns opaque and flies back to the anchor position last
                    // written into location, easing in over 300 ms.
                    extraView
                        ?.animate()
                        ?.let { animate ->
                            animate
                                .cancel()
                            animate
                                .alpha(1F)
                                .x(ViewLocation.getX(location).toFloat())
                                .y(ViewLocation.getY(location).toFloat())
                                .setInterpolator(AccelerateInterpolator())
                                .setDuration(300L)
                                .start()
                        }
                }
                .start()
        }
    }

    /**
     * A view can have only one parent and addView throws for a child that still has one, so
     * contentView and extraView are first detached from any earlier stack.
     */
    private fun buildViews(context: Context, radius: Float, width: Int, height: Int) {
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        extraView
            ?.parent
            ?.let { it as? ViewGroup }
            ?.removeView(extraView)

        veilView = FrameLayout(context).apply {
            alpha = 0F
            setBackgroundColor(context.getColorCompat(R.color.calvator_veil))
            // Tapping the dimmed background dismisses the popup.
            setOnClickListener { dismiss() }
        }
        // The circle starts at the anchor's radius from getRadius.
        revealView = CircleRevealView(context).apply {
            setInitialRadius(radius)
            withDarkColor(context.getColorCompat(R.color.green100))
            withFillColor(context.getColorCompat(R.color.white))
        }
        // Content stays invisible until expandFrom finishes.
        contentView.alpha = 0F
        // Children stack in add order, so the content draws above the image copy, the circle and
        // the veil.
        popupView = FrameLayout(context).apply {
            addView(veilView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addView(revealView, ViewGroup.LayoutParams(width, height))
            extraView?.let { extra ->
                addView(extra)
            }
            addView(contentView, ViewGroup.LayoutParams(width, height))
        }
    }

    fun reveal() {
        if (!showing) {
            showing = true
            // Throws IllegalStateException if attachTo was never called.
            val button = checkNotNull(anchorView) { "CircleRevealPopup should be attached to some view" }
            button.getLocationOnScreen(location)
            val centerX = ViewLocation.getX(location) + button.measuredWidth / 2F
            val centerY = ViewLocation.getY(location) + button.measuredHeight / 2F
            // The image copy starts exactly over the anchor.
            extraView?.x = ViewLocation.getX(location).toFloat()
            extraView?.y = ViewLocation.getY(location).toFloat()
            alignRevealTo(button)
            // This is the anchor center inside the reveal view. For example, an anchor at (900,
            // 1600) that is 168 square, with a 600x400 popup, puts the reveal at (468, 1368) and
            // the center at (984, 1684), so the offset is (516, 316).
            offsetX = centerX - revealView.x
            offsetY = centerY - revealView.y
            // The target for the image copy is the reveal view's center, based on its measured
            // size.
            val floatX = revealView.x + revealView.measuredWidth / 2F
            val floatY = revealView.y + revealView.measuredHeight / 2F
            (popupView.parent as? ViewGroup)?.removeView(popupView)
            // addView would throw for a popup still attached from an unfinished dismissal, so it
            // is detached first.
            rootView.addView(popupView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            // Posted so the animations start after the popup has been added to the root view.
            rootView.post {
                revealView.expandFrom(
                    tapX = offsetX,
                    tapY = offsetY,
                ) {
                    // Content fades in only once the circle has fully expanded.
                    contentView.animate()
                        .cancel()
                    contentView.animate()
                        .setDuration(200L)
                        .alpha(1F)
                        .start()
                }
                veilView.animate()
                    .cancel()
                // The veil fades in 100 ms after the expand begins.
                veilView.animate()
                    .setStartDelay(100L)
                    .setDuration(200L)
                    .alpha(1F)
                    .start()
                extraView
                    ?.animate()
                    ?.let { animate ->
                        animate
                            .cancel()
                        // The image copy moves its top-left corner to the reveal center,
                        // decelerating over 300 ms.
                        animate
                            .alpha(-1F)
                            .x(floatX)
                            .y(floatY)
                            .setInterpolator(DecelerateInterpolator())
                            .setDuration(300L)
                            .start()
                    }
            }
        }
    }

    companion object {
        /**
         * FAB anchors start the circle at half their shorter measured side, so 168x140 gives 70;
         * other anchors start from 0.
         */
        private fun getRadius(view: View, isFab: Boolean): Float {
            return if (isFab) {
                min(view.measuredHeight, view.measuredWidth) / 2F
            } else {
                0F
            }
        }

        /**
         * Snapshots the anchor's screen position, measured size, FAB flag, starting color and icon
         * into parcelable params. Measured sizes are read directly, so they are 0 before the first
         * measure pass.
         */
        fun create(view: View, @DrawableRes icon: Int): CircleRevealParams {
            val location = ViewLocation.createArray().also(view::getLocationOnScreen)
            return CircleRevealParams(
                screenX = ViewLocation.getX(location).toFloat(),
                screenY = ViewLocation.getY(location).toFloat(),
                width = view.measuredWidth,
                height = view.measuredHeight,
                hasRadius = view is FloatingActionButton,
                initialColor = view.context.getColorCompat(R.color.green100),
                icon = createIcon(view, icon),
            )
        }

        /**
         * Only ImageView anchors yield an icon, carrying the given resource id with the anchor's
         * padding and scale type; others give null.
         */
        private fun createIcon(button: View, @DrawableRes iconRes: Int): CircleRevealParams.Icon? {
            return if (button is ImageView) {
                CircleRevealParams.Icon(
                    iconRes = iconRes,
                    paddingStart = button.asPadding().start,
                    paddingTop = button.asPadding().top,
                    paddingEnd = button.asPadding().end,
                    paddingBottom = button.asPadding().bottom,
                    scaleType = button.scaleType,
                )
            } else {
                null
            }
        }
    }
}
