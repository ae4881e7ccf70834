/*
 * Gives fragments a common base that implements BaseView: it shows alerts through the fragment
 * manager, routes navigation through a SectionNavigator, and handles runtime permission requests,
 * status bar color and transition animations. Subclasses supply setupViews, which runs from
 * onCreate. router, legacyStringRes and resManager are assigned from outside before they are used.
 * A permission request stores one callback, and onRequestPermissionsResult later invokes it. The
 * status bar is re-applied on resume and whenever the fragment is shown again, using the
 * overridable statusBarColor.
 */
package app.presentation.base

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.android.AppResources
import app.android.BuildVersion
import app.android.isPermissionGranted
import app.fragment.showToast as toast
import app.cache.inject.AuthRepository
import k.h.d.util.DelayedActionHelper
import k.h.d.util.PermissionResult
import app.debug.ui.ScreenshotUtil
import app.deeplink.NavigationTarget
import app.deeplink.SectionNavigator
import app.deeplink.fromVisibleViews
import app.deeplink.withTransitionData
import app.di.component.ActivityInjector
import app.di.modules.ActivityModule2
import app.menu.Restaurant
import app.order.tracking.createTransitionData
import app.order.tracking.showAlertDialog
import app.res.strings.AppComponentHolder
import app.res.strings.ColorResources
import app.ui.strings.CacheRepository
import com.appboy.services.AppboyLocationService
import timber.log.Timber

abstract class BaseFragment constructor(
    layoutRes : Int = 0,
    private val postDelayedContainer : DelayedActionHelper = DelayedActionHelper()
) : Fragment(layoutRes),
    BaseView {

    /**
     * When true, onCreateAnimation replaces exit transitions with a zero-duration animation; enter
     * transitions are left alone.
     */
    var disableAnimation = false
    /**
     * Only the latest callback is held, so a second requestPermission before the first result
     * arrives replaces it and only the later caller hears back.
     */
    var permissionCallback: ((PermissionResult) -> Unit)? = null

    /**
     * navigateToSection and navigateToSectionItem check isInitialized first; navigateWithTracking
     * requires it to be assigned already.
     */
    lateinit var router: SectionNavigator

    lateinit var legacyStringRes: CacheRepository

    lateinit var resManager: AppResources

    /**
     * Holds a color resource id, not a color value; updateStatusBar resolves it and chooses the
     * icon style from it.
     */
    open var statusBarColor = ColorResources.status_bar_light

    /**
     * Every request from requestPermission uses this one code, and onRequestPermissionsResult
     * compares against it.
     */
    private val permissionRequestCode = 44


    /**
     * Built on the first read of appComponent. This needs the fragment to be attached to a
     * BaseFragmentActivity, otherwise the cast throws.
     */
    private val appComponentLazy : Lazy<ActivityInjector> = lazy {
        AppComponentHolder.component()
            .activityInjector(ActivityModule2(activity as BaseFragmentActivity))
    }

    val appComponent : ActivityInjector
        get() = appComponentLazy.value

    init {
        // Runs once per instance, in the constructor, before any lifecycle callback, so the helper
        // is registered before any postDelayedOnView call.
        postDelayedContainer.observeViewLifecycle(this)
    }

    override fun showAlert(title: String?,
                           message: String?,
                           positiveButtonTitle: String,
                           negativeButtonTitle: String?,
                           positiveButtonCallback: () -> Unit,
                           negativeButtonCallback: () -> Unit,
                           cancelable: Boolean,
                           dismissCallback: (()->Unit)?) {
        // When fragmentManager is null the call does nothing, so no dialog appears and none of the
        // callbacks run.
        fragmentManager?.showAlertDialog(title,
            message,
            positiveButtonTitle,
            negativeButtonTitle,
            positiveButtonCallback,
            negativeButtonCallback,
            cancelable,
            dismissCallback)
    }


    override fun navigateToSection(appSection: NavigationTarget) {
        if (::router.isInitialized) {
            router.navigateToSections(appSection)
        } else {
            // The call is logged instead of thrown, so navigation is simply dropped when router is
            // unset.
            Timber.e(IllegalStateException("Error: navigator not initialized"))
        }

    }

    override fun goBack() {
        // Does nothing when the fragment is detached.
        activity?.onBackPressed()
    }

    override fun getExtras(): Bundle? {
        // Returns the fragment arguments, or null if none were set.
        return arguments
    }

    /**
     * Called from onCreate, which runs before onCreateView, so the layout view does not exist yet.
     */
    abstract fun setupViews()


    // The result is always matched against permissionRequestCode, not requestCode.
    fun requestPermission(permission: String, requestCode: Int, callback: (PermissionResult) -> Unit) {
        // When detached, the callback is neither stored nor invoked. An already granted permission
        // reports AlreadyGranted at once with no system request; otherwise the answer comes later
        // through onRequestPermissionsResult.
        activity?.let {
            this.permissionCallback = callback
            if (it.isPermissionGranted(permission)) {
                permissionCallback?.invoke(PermissionResult.AlreadyGranted(permission))
            } else {
                // Should we show an explanation?
                if (shouldShowRequestPermissionRationale(permission)) {
                    // With or without a rationale, the same request is sent and no explanation is
                    // shown.
                    requestPermissions(arrayOf(permission), permissionRequestCode)
                } else {
                    // No explanation needed, we can request the permission.
                    requestPermissions(arrayOf(permission), permissionRequestCode)
                }
            }
        }
    }

    override fun navigateToSectionItem(appSection: NavigationTarget.LaunchableTarget.FileTarget.ModelDebug) {

        if (::router.isInitialized) {
            // The current window is captured as a screenshot and attached to a copy of the target
            // before navigating.
            router.navigateToSections(appSection.copy(screenshotFile = ScreenshotUtil.saveScreenshot(activity?.window)))
        } else {
            Timber.e(IllegalStateException("Error: navigator not initialized"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turned off explicitly so the instance is recreated across configuration changes instead
        // of being retained.
        retainInstance = false

        setupViews()

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // For example, disableAnimation true with enter false gives a zero-duration exit; every
        // other case takes the superclass result.
        var animation: Animation? = if (disableAnimation && !enter) {
            AlphaAnimation().apply { duration = 0 }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }

        // If the superclass returned nothing, the nextAnim resource is loaded directly.
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        }

        // The result is never null: with nextAnim 0 and no superclass animation, a zero-duration
        // AlphaAnimation is returned.
        if (animation == null) {
            animation = AlphaAnimation()
            animation.duration = 0
        }

        return animation
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // The color is re-applied only when the fragment becomes visible; hiding leaves the bar
        // unchanged.
        if (!hidden) {
            updateStatusBar()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            permissionRequestCode -> {
                // Only the first result is read, which matches the single permission
                // requestPermission sends. On grant, the location service is also initialized,
                // whichever permission was requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    context?.let { AppboyLocationService.requestInitialization(it.applicationContext) }
                    permissionCallback?.invoke(PermissionResult.Granted(permissions.first()))
                } else {
                    // Permission denied
                    permissionCallback?.invoke(PermissionResult.Denied)
                }
                return
            }

            else -> permissionCallback?.invoke(PermissionResult.Denied)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments skip this here; onHiddenChanged applies it once they are shown.
        if (!isHidden) {
            updateStatusBar()
        }
    }
    /**
     * Delegates to the showToast extension imported under the alias toast, so the call does not
     * recurse into this method.
     */
    fun showToast(message : String) = toast(message)

    fun navigateWithTracking(list: List<View>?, appSection: NavigationTarget,
                             restaurant: Restaurant,configRepository: AuthRepository) {
        // With views present, transition data is built from them and tagged with restaurant and
        // session data. A null or empty list navigates with no transition data.
        if (list.isNullOrEmpty().not()) {
            val map = createTransitionData(restaurant,configRepository.getSession())
            // list is non-null here because of the check above.
            val transitionData = fromVisibleViews(list!!)
            transitionData.withTransitionData(map)
            router.navigateToSections(appSection, transitionData = transitionData)
        } else {
            router.navigateToSections(appSection)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    open fun updateStatusBar() {

        val window = activity?.window

        // Returns early when detached or below Android M, where the light status bar flag is
        // unavailable.
        if (window == null || !BuildVersion.isAtLeastM())
            return

        val color = ContextCompat.getColor(window.context, statusBarColor)

        // An unchanged color also skips the flag update, so icon style is re-evaluated only when
        // the color changes.
        if (color == window.statusBarColor) {
            return
        }

        // Only these two resources count as light backgrounds and set the flag for dark icons;
        // every other color clears it.
        if (statusBarColor == ColorResources.status_bar_light ||
            statusBarColor == ColorResources.milk) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // ANDing with the inverse clears only this flag and keeps the other visibility bits.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        window.statusBarColor = color
    }

    open fun <T : View> postDelayedOnView(view : T, delayMillis : Long, runnable : T.() -> Unit) {
        // Hands the action to postDelayedContainer, the same helper registered in init.
        postDelayedContainer.delay(view,delayMillis,runnable)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Empty animation, used with zero duration to skip transitions.
    inner class AlphaAnimation : Animation()
}
