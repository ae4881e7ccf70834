/*
 * Serves as a base for bottom-sheet fragments that implement BaseView, passing alerts to the
 * fragment manager, section navigation to router and back presses to the host activity. The
 * dependency component is built lazily from the host BaseFragmentActivity. Subclasses inject their
 * fields in initInjection, which runs from onCreate after super.onCreate. router is not injected
 * here, so a subclass must assign it before any navigation call.
 */
package app.presentation.base

import android.os.Bundle
import app.android.AppResources
import app.resources.BottomSheetPermissionDialog
import app.res.strings.AppComponentHolder
import app.di.component.ActivityInjector
import app.di.modules.ActivityModule2
import app.debug.ui.ScreenshotUtil
import app.deeplink.NavigationTarget
import app.deeplink.SectionNavigator
import app.order.tracking.showAlertDialog
import app.ui.strings.CacheRepository
import javax.inject.Inject

abstract class BaseLegacyFragment : BottomSheetPermissionDialog(), BaseView {
    /**
     * Neither navigateToSection nor navigateToSectionItem checks isInitialized here, so calling
     * them before router is set throws UninitializedPropertyAccessException.
     */
    lateinit var router: SectionNavigator

    open val appComponent: ActivityInjector by lazy {
        // Throws if the fragment is detached or its host is not a BaseFragmentActivity. It is built
        // on first access.
        AppComponentHolder.component().activityInjector(ActivityModule2(activity as BaseFragmentActivity))
    }

    @Inject
    lateinit var legacyStringRes: CacheRepository
    @Inject
    lateinit var fragmentRouter: AppResources

    /**
     * This is the only input to isAutoExpand, so the sheet reports no auto-expand until a subclass
     * sets it to true.
     */
    protected var dialogShowing = false

    open override fun showAlert(title: String?, message: String?, positiveButtonTitle: String, negativeButtonTitle: String?, positiveButtonCallback: () -> Unit, negativeButtonCallback: () -> Unit, cancelable: Boolean, onCancel: (() -> Unit)?) {
        // When the fragment is detached, fragmentManager is null and the alert is skipped without
        // any error.
        fragmentManager?.apply { showAlertDialog(title, message, positiveButtonTitle, negativeButtonTitle, positiveButtonCallback, negativeButtonCallback, cancelable, onCancel) }
    }

    open override fun navigateToSection(appSection: NavigationTarget) {
        router.navigateToSections(appSection)
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun getExtras(): Bundle? {
        return arguments
    }

    override fun navigateToSectionItem(appSection: NavigationTarget.LaunchableTarget.FileTarget.ModelDebug) {
        // The screenshot is taken of the host window at call time, and a null window is passed
        // when the fragment has no activity.
        router.navigateToSections(appSection.copy(screenshotFile = ScreenshotUtil.saveScreenshot(activity?.window)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so injected fields cannot be used during the
        // superclass's onCreate; the activity base uses the opposite order.
        initInjection()

    }

    override val isAutoExpand: Boolean get() {
        return dialogShowing
    }

    abstract fun initInjection()

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
