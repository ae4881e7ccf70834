/*
 * Hosts a SheetContent view in a Material bottom-sheet dialog. show() hooks the content's
 * closeSheet and adjustPeekHeight callbacks to the fragment, detaches the view from any old parent
 * and commits the fragment. onCreateDialog then puts the content in the dialog, pins its container
 * to the top and adds a callback that dismisses once the sheet is hidden. It also sets the peek
 * height to the content's measured height, capped at maxRatio of screen height. Shown and
 * dismissed events are passed on to the content.
 */
package app.core.sheet

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import app.resources6.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment : BottomSheetDialogFragment() {

    private var content: SheetContent? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var peekHeight: Int? = null
    private var screenWidth: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set only by show(), so an instance made any other way, such as one restored
        // by the fragment manager, has none and dismisses itself.
        if (content == null)
            dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val localContext = context
        val newDialog =
            if (localContext != null && content?.isFullHeight() == true)
                BottomSheetDialog(requireContext(), StyleIds.BottomSheetRoundedDialogTheme)
            else super.onCreateDialog(savedInstanceState)
        // Resize mode lets the sheet shrink when the soft keyboard opens.
        newDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        content?.let {
            newDialog.setContentView(it)
            (it.parent as? View?)?.apply {
                fitsSystemWindows = true
                layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
                bottomSheetBehavior = BottomSheetBehavior.from(this).apply {
                    setBottomSheetCallback(SheetCallback())
                }
            }
        }
        localContext?.let {
            // For example, maxRatio 0.75 on a 2000 px tall screen caps the peek height at 1500 px.
            peekHeight =
                ((content?.maxRatio ?: 0.75F) * localContext.resources.displayMetrics.heightPixels)
                    .toInt()
            screenWidth = localContext.resources.displayMetrics.widthPixels
        }
        // This does nothing unless the behavior, cap and width were all set above.
        adjustPeekHeight()
        newDialog.setOnShowListener { content?.onShown() }
        isCancelable = content?.isCancelable() == true
        return newDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        content?.onDismissed()
    }

    /**
     * Measures the content at up to screen width with unbounded height, then peeks at the smaller
     * of that and the cap; content measuring 900 px under a 1500 px cap peeks at 900 px. Content
     * can call this again through its adjustPeekHeight callback.
     */
    fun adjustPeekHeight() {
        val localContent = content
        val localMaxHeight = peekHeight
        val localScreenWidth = screenWidth
        if (
                localContent != null &&
                localMaxHeight != null &&
                localScreenWidth != null
        ) {
            localContent.measure(
                    View.MeasureSpec.makeMeasureSpec(localScreenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            bottomSheetBehavior?.setPeekHeight(minOf(localContent.measuredHeight, localMaxHeight))
        }
    }

    private fun hideBottomSheet() {
        dismiss()
        // Runs the dismiss transaction at once, so the fragment is gone before this returns.
        fragmentManager?.executePendingTransactions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Swiping the sheet fully down hides it, and dismissing then removes the fragment as
            // well.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    companion object {
        fun show(activity: Activity, content: SheetContent) {
            val fragmentSheet = BottomSheetFragment()
            content.closeSheet = { fragmentSheet.hideBottomSheet() }
            content.adjustPeekHeight = { fragmentSheet.adjustPeekHeight() }
            (content.parent as? ViewGroup)?.removeAllViews()
            fragmentSheet.content = content
            if (!fragmentSheet.isAdded) {
                val fragmentManager =
                    (activity as FragmentActivity).supportFragmentManager
                fragmentSheet.showAllowingStateLoss(fragmentManager, "BottomSheet")
                // The fragment is added before show returns.
                fragmentManager.executePendingTransactions()
            }
        }
    }
}
