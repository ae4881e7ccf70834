/*
 * Wraps the bottom sheet behavior of the given view, which must be a LockableBottomSheetBehavior
 * or construction throws, and steers where a user drag settles. The behavior callback records the
 * offset at the start of each drag and the latest offset. When the sheet begins settling after a
 * user drag, these two values can redirect it to half expanded. The public calls set
 * programmaticChange so that their own settle is left alone, and every slide is forwarded to
 * SlideListener.
 */
package address.edit.presenter

import android.view.View
import app.util.delegate.ObservableDelegate
import com.calvator.design.views.lock.LockableBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

class BottomSheetController(private val view: View, private val listener: SlideListener) {

    private val behavior = BottomSheetBehavior.from(view) as LockableBottomSheetBehavior<View>

    var locked: Boolean by ObservableDelegate(behavior::locked) {}

    private var state = 0
    private var lastOffset = 0f
    private var slideOffset = 0f
    // Set once the offset at the start of a slide has been captured
    private var slideTracked = false
    private var programmaticChange = false

    init {
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, offset: Float) {
                slideOffset = offset
                // Only the first slide of a drag is stored, and slides during settling are
                // ignored, so lastOffset keeps the drag's starting offset until the next SETTLING
                // resets slideTracked.
                if (!slideTracked && state != BottomSheetBehavior.STATE_SETTLING) {
                    lastOffset = offset
                    slideTracked = true
                }
                listener.onSlide()
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                state = newState
                if (state == BottomSheetBehavior.STATE_SETTLING) {
                    slideTracked = false
                    if (!programmaticChange) {
                        // For example, a drag that starts at 0.8 and is released at 0.4 snaps to
                        // half expanded, and so does one that starts at 0.1 and is released at
                        // 0.45; other drags settle wherever the behavior sends them. Posting sets
                        // the new state after this callback returns.
                        if (lastOffset >= 0.7f && slideOffset >= 0.3f) {
                            // The slide started high, settle at half expanded
                            bottomSheet.post {
                                behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                            }
                        } else if (lastOffset <= 0.2f && slideOffset <= 0.5f) {
                            // The slide started low, settle at half expanded
                            bottomSheet.post {
                                behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                            }
                        }
                    }
                    // The flag is cleared on every SETTLING, so a programmatic call shields only
                    // the first settle after it.
                    programmaticChange = false
                }
            }
        })
    }

    fun collapse() {
        Timber.d("Collapse bottom sheet")
        programmaticChange = true
        // At offset 0.9 the sheet stops at half expanded; at 0.5 it goes half expanded, then
        // collapses once the posted runnable runs.
        if (slideOffset > 0.7f) {
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            view.post {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    fun expand() {
        Timber.d("Expand bottom sheet")
        programmaticChange = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun expandToHalf() {
        Timber.d("Expand to half bottom sheet")
        programmaticChange = true
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    companion object

    interface SlideListener {

        /**
         * Called on every slide callback without the offset.
         */
        fun onSlide()
    }
}
