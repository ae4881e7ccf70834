/*
 * Base bottom sheet dialog that combines presenter lifecycle handling, delayed view actions,
 * single-permission requests and delivery of results to the target fragment. On API 23+ the dialog
 * window gets a layered background. When the dialog shows, a listener finds the sheet view, stores
 * its `BottomSheetBehavior` and expands it if `isExpandOnShow` is set. `requestPermission` stores
 * a callback that `onRequestPermissionsResult` later invokes. Dismissal reports to
 * `targetFragment` when it implements `IndexedCallback`: `dismiss` sends null and
 * `dismissWithResult` sends the given value.
 */
package app.resources

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.BuildVersion
import app.android.isPermissionGranted
import app.di.FragmentInjector
import k.h.d.callback.IndexedCallback
import k.h.d.util.DelayedActionHelper
import k.h.d.util.PermissionResult
import k.h.d.util.PresenterContainer
import com.calvator.core.ui.PresenterLifecycleContainer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

abstract class BottomSheetPermissionDialog(
    val lifecycleContainer: PresenterLifecycleContainer = PresenterLifecycleContainer(),
    val postDelayedContainer: DelayedActionHelper = DelayedActionHelper()
) : BottomSheetDialogFragment(), PresenterContainer {

    /**
     * Holds only the latest callback: each `requestPermission` replaces it, and nothing here ever
     * resets it to null.
     */
    private var permissionCallback: ((PermissionResult) -> Unit)? = null
    /**
     * Null until the show listener finds the `design_bottom_sheet` view; the safe calls on it do
     * nothing before then.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * False by default, so the sheet keeps whatever state its behavior starts in unless a subclass
     * overrides this.
     */
    protected open val isExpandOnShow: Boolean = false
    protected open val isAutoExpand: Boolean = true

    abstract fun getLayoutRes(): Int

    init {
        lifecycle.addObserver(lifecycleContainer)
        postDelayedContainer.observeViewLifecycle(this)
    }

    companion object {
        /**
         * Request code that `onRequestPermissionsResult` matches; a result under any other code is
         * reported as `Denied`.
         */
        private const val RESPONSE_PERMISSIONS_CODE = 44
    }

    private fun expandSheet() {
        if (isExpandOnShow) {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun Dialog.applyTransparentBackground() {
        window?.let { window ->
            val displayMetrics = DisplayMetrics()
            val wm = window.windowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            // translucent gradient on top, white layer below it pushed down by the screen height
            val gradientTop = GradientDrawable().apply {
                colors = intArrayOf(
                    0x11000000,
                    0x22000000
                )
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            }
            val whiteMain = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }
            val whiteLayers = LayerDrawable(arrayOf<Drawable>(gradientTop, whiteMain))
            whiteLayers.setLayerInsetTop(1, displayMetrics.heightPixels)
            window.setBackgroundDrawable(whiteLayers)
        }
    }

    override fun dismiss() {
        (targetFragment as? IndexedCallback<Any?>)?.onResult(targetRequestCode, null)
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        if (isAutoExpand) {
            FragmentInjector.injectFragment(this)
        }
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Below API 23 the dialog keeps its default window background.
        if (BuildVersion.isAtLeastM()) dialog.applyTransparentBackground()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists at this point because `onCreateDialog` runs before
        // `onCreateView`, so the show listener is attached before the dialog is shown.
        dialog?.let { setupShowListener(it) }
        // Inflated with a null parent, so the layout params of the XML root are not applied here.
        return View.inflate(context, getLayoutRes(), null)
    }

    override fun onDestroyView() {
        lifecycleContainer.destroyPresenters()
        super.onDestroyView()
    }

    protected open fun <T : View> T.delay(delayInMillis: Long, runnable: (view: T) -> Unit) {
        postDelayedContainer.delay(this, delayInMillis, runnable)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            RESPONSE_PERMISSIONS_CODE -> {
                // Only the first grant is checked, since `requestPermission` asks for one
                // permission at a time. An empty `grantResults`, as happens when the request is
                // interrupted, counts as `Denied`.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionCallback?.invoke(PermissionResult.Granted(permissions.first()))
                } else {
                    permissionCallback?.invoke(PermissionResult.Denied)
                }
            }
            else -> permissionCallback?.invoke(PermissionResult.Denied)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleContainer.unbindPresenters()
        Timber.d("onViewCreated")
    }

    fun requestPermission(permission: String, requestCode: Int, permissionCallback: (PermissionResult) -> Unit) {
        // Without an activity this does nothing, and the callback is never invoked.
        activity?.let {
            this.permissionCallback = permissionCallback

            when {
                // An already granted permission calls back right away with `AlreadyGranted`, and
                // no system dialog is shown.
                it.isPermissionGranted(permission) -> this.permissionCallback?.invoke(PermissionResult.AlreadyGranted(permission))
                shouldShowRequestPermissionRationale(permission) -> requestPermissions(arrayOf(permission), RESPONSE_PERMISSIONS_CODE)
                else -> requestPermissions(arrayOf(permission), RESPONSE_PERMISSIONS_CODE)
            }
        }
    }

    private fun setupShowListener(dialog: Dialog) {
        dialog.setOnShowListener {
            (it as? BottomSheetDialog)?.apply {
                // `R` is the material library's `R`, so this finds the sheet container that
                // `BottomSheetDialog` creates.
                val view = findViewById<ViewGroup>(R.id.design_bottom_sheet)

                if (view != null) {
                    bottomSheetBehavior = BottomSheetBehavior.from<View>(view)
                }
            }
            // Runs even when the view was not found; if `bottomSheetBehavior` is still null, the
            // safe call does nothing.
            expandSheet()
        }
    }

    protected fun dismissWithResult(result: Any?) {
        (targetFragment as? IndexedCallback<Any?>)?.onResult(targetRequestCode, result)
        // Calls `super.dismiss` directly, skipping this class's `dismiss`, so the target receives
        // only this result and not an extra null.
        super.dismiss()
    }

    override fun <V> attachView(presenter: Presenter<V>, view: V) {
        lifecycleContainer.attachView(presenter, view)
    }
}
