/*
 * Wraps a BottomSheetBehavior so that a user drag ending in certain ranges snaps the sheet to
 * half-expanded, while programmatic moves skip that snap. onSlide records where a drag starts and
 * its latest offset, and onStateChanged applies the snap when the sheet begins settling. Each
 * public method sets isCollapsing before moving the sheet to suppress the snap. The listener is
 * told whenever the sheet reaches half-expanded or collapsed.
 */
package address.mappicker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

class BottomSheetController(val view: View, val listener: BottomSheetListener) {

    val behavior = BottomSheetBehavior.from(view)

    private var isDragging = false
    private var lastState = 0
    private var slideOffset = 0f
    private var lastSlideOffset = 0f
    private var isCollapsing = false

    init {
        behavior.setBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(sheet: View, offset: Float) {
                lastSlideOffset = offset
                // The first slide outside settling marks the start of a drag and records its
                // offset; later slides only update lastSlideOffset.
                if (isDragging.not() && lastState != BottomSheetBehavior.STATE_SETTLING) {
                    slideOffset = offset
                    isDragging = true
                }
            }

            override fun onStateChanged(sheet: View, newState: Int) {
                lastState = newState
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    isDragging = false;

                    // After a user drag, snap to half-expanded depending on where the drag started and ended
                    if (isCollapsing.not()) {

                        // Example: a drag from 0.9 ending at 0.4, or from 0.1 ending at 0.45,
                        // snaps to half-expanded, while a drag from 0.9 to 0.2 keeps the
                        // behavior's own target. Posting defers the state change until this
                        // callback returns.
                        if (slideOffset >= 0.7f && lastSlideOffset >= 0.3) {
                            sheet.post { behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED) }
                        } else if (slideOffset <= 0.2f && lastSlideOffset <= 0.5) {
                            sheet.post { behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED) }
                        }
                    }
                    // The programmatic-move flag is cleared only here, when a SETTLING state
                    // arrives.
                    isCollapsing = false
                }

                if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    listener.onSheetSettled()
                }
            }


        })
    }

    fun collapse() {
        Timber.d("Collapse bottom sheet")
        isCollapsing = true
        // Both branches first go to half-expanded; at an offset of 0.7 or below, a posted call
        // then collapses the sheet fully.
        if (lastSlideOffset > 0.7f) {
            behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        } else {
            behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            view.post { behavior.setState(BottomSheetBehavior.STATE_COLLAPSED) }
        }
    }

    fun expand() {
        Timber.d("Expand bottom sheet")
        isCollapsing = true
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun expandToHalf() {
        Timber.d("Expand to half bottom sheet")
        isCollapsing = true
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }

    fun hide() {
        Timber.d("Hide bottom sheet")
        isCollapsing = true
        behavior.setHideable(true)
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        view.postDelayed({
            view.visibility = View.GONE
        }, 100)
    }

    fun show() {
        Timber.d("Show bottom sheet")
        isCollapsing = true
        view.visibility = View.VISIBLE;
        behavior.setHideable(false)
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }



    interface BottomSheetListener {
        fun onSheetSettled()
    }
}
