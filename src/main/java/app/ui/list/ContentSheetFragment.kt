/*
 * Shows a ContentSheetLayout inside a bottom sheet dialog. show() moves the view out of any
 * earlier parent, wires its close callback to this sheet, and adds the fragment synchronously.
 * onCreateDialog installs the view, pins it to the top centre and keeps the sheet's behavior. The
 * peek height is then capped at 75% of the screen height. Because the content lives only in a
 * field set by show(), a fragment recreated without it dismisses itself.
 */
package app.ui.list

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.base.R
import app.base.activity
import app.base.showAllowingStateLoss
import kotlin.math.min

class ContentSheetFragment : BottomSheetDialogFragment() {

    private var content: ContentSheetLayout? = null

    private var behavior: BottomSheetBehavior<View>? = null

    private var peekHeight: Int? = null

    private var width: Int? = null

    private var dismissListener: DismissListener? = null

    companion object {
        fun show(content: ContentSheetLayout, dismissListener: DismissListener? = null) {
            val sheet = ContentSheetFragment()
            sheet.dismissListener = dismissListener
            content.closeSheet = sheet::hideBottomSheet

            (content.parent as? ViewGroup)?.removeAllViews()
            sheet.content = content

            if (!sheet.isAdded) {
                with(content.activity() as FragmentActivity) {
                    sheet.showAllowingStateLoss(supportFragmentManager, "preDispatchBottomSheet")
                    // Runs the add transaction immediately, so the dialog exists when show()
                    // returns.
                    supportFragmentManager.executePendingTransactions()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.Theme_Loyalty_BottomSheetDialog)
        // Happens when the framework recreates the fragment, since nothing restores the content
        // field.
        if (content == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        content?.apply {
            dialog.setContentView(this)
            (parent as? View)?.also {
                it.fitsSystemWindows = true
                val params = it.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                it.layoutParams = params

                val behavior = BottomSheetBehavior.from<View>(it).apply {
                    setBottomSheetCallback(SheetCallback())
                }
                this@ContentSheetFragment.behavior = behavior
            }

            // The fragment's context, not the content view's
            val ctx = this@ContentSheetFragment.context
            if (ctx != null) {
                val displayMetrics = ctx.resources.displayMetrics
                // For example, a 2000px-tall screen gives a maximum peek of 1500px.
                peekHeight = (displayMetrics.heightPixels * 0.75f).toInt()
                this@ContentSheetFragment.width = ctx.resources.displayMetrics.widthPixels
            }
            applyPeekHeight()
        }

        return dialog
    }

    /**
     * The content is measured at up to screen width with unlimited height, and the peek is the
     * smaller of that height and the cap. A 900px content peeks at 900, while 1800px is cut to
     * 1500. It returns early until the content, the cap and the width are all known.
     */
    private fun applyPeekHeight() {
        val content = content ?: return
        val peekHeight = peekHeight ?: return
        val width = width ?: return

        content.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        behavior?.peekHeight = min(content.measuredHeight, peekHeight)
    }

    private fun hideBottomSheet() {
        dismiss()
        // Completes the dismissal before close() returns to its caller.
        fragmentManager?.executePendingTransactions()
    }

    private inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging the sheet fully down ends the fragment instead of leaving a hidden, empty
            // dialog.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) this@ContentSheetFragment.dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Called from onCancel only.
     */
    interface DismissListener {

        fun onDismiss()
    }
}
