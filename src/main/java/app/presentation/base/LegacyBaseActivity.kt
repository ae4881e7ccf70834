/*
 * Hosts fragments in a main container and an optional secondary container for adaptive layouts,
 * and implements BaseView navigation, alerts and back handling. Runtime permission requests go
 * through a single stored callback that is answered directly, after a main-thread post, or from
 * onRequestPermissionsResult. Queued actions run one at a time, and only while the activity is not
 * paused; the paused flag is set in onPause and cleared in onResumeFragments. Subclasses must
 * implement initInjection, which runs before super.onCreate.
 */
package app.presentation.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.appboy.services.AppboyLocationService
import app.android.AppResources
import app.android.FragmentCallbacks
import app.android.backStack
import app.android.entryAt
import app.android.fragmentByTag
import app.android.logBackStack
import app.resources.BaseLocaleActivity
import k.h.d.callback.ConditionCheck
import k.h.d.util.ContainerFragmentHelper
import k.h.d.util.PermissionResult
import app.res.strings.AppComponentHolder
import com.example.delivery.app.R
import app.di.component.ActivityInjector
import app.di.modules.ActivityModule2
import app.debug.ui.ScreenshotUtil
import app.deeplink.NavigationTarget
import app.deeplink.SectionNavigator
import app.deeplink.TransitionData
import app.order.tracking.showAlertDialog
import app.popup.list.BaseTransitionFragment
import dagger.android.DispatchingAndroidInjector
import java.util.concurrent.LinkedBlockingQueue
import javax.inject.Inject
import timber.log.Timber

/**
 * Base Activity implementation.
 */
abstract class BaseFragmentActivity(
        layoutRes: Int = 0,
        val containerId: Int = R.id.fragmentHolderLayout,
        private val fragmentNavigator: ContainerFragmentHelper = ContainerFragmentHelper(containerId)
) : BaseLocaleActivity(layoutRes), BaseView, dagger.android.HasAndroidInjector, FragmentHost, FragmentCallbacks {

    /**
     * This field is not injected, so navigateToSection and navigateToSectionItem check
     * isInitialized and log an error when it is unset.
     */
    lateinit var router: SectionNavigator

    lateinit var backStackHelper: AppResources
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * The flag starts false, so drainPendingActions runs actions before the first pause too.
     */
    private var paused = false
    /**
     * Only one callback is held: a new request replaces the old one, and the callback is never
     * cleared, so every later onRequestPermissionsResult call still reaches it.
     */
    private var permissionCallback: ((PermissionResult) -> Unit)? = null

    /**
     * poll returns null on an empty queue, which makes a drain a no-op, and the value returned by
     * an action is ignored.
     */
    private val pendingActions = LinkedBlockingQueue<() -> Any?>()
    open val appComponent: ActivityInjector by lazy {
        AppComponentHolder.component().activityInjector(ActivityModule2(this))
    }

    /**
     * Every permission request uses this code, and onRequestPermissionsResult compares incoming
     * codes against it.
     */
    private val permissionRequestCode = 0x2C

    /**
     * This runs during construction, before onCreate, so the helper holds this activity before any
     * fragment call.
     */
    init {
        fragmentNavigator.setActivity(this)
    }

    private val secondaryContainerId = R.id.secondaryFragmentHolderLayout

    override fun showAlert(title: String?, message: String?, positiveButtonTitle: String, negativeButtonTitle: String?,
                           positiveButtonCallback: () -> Unit, negativeButtonCallback: () -> Unit, cancelable: Boolean,
                           onCancel: (() -> Unit)?) {
        if (supportFragmentManager != null)
            supportFragmentManager.showAlertDialog(title, message, positiveButtonTitle, negativeButtonTitle,
                    positiveButtonCallback, negativeButtonCallback, cancelable, onCancel)
    }

    override fun addFragment(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            // Animations must be set before add for them to apply to this transaction, and this
            // overload always slides vertically.
            FragmentAnimation.SLIDING_VERTICAL.run {
                setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            }
            // The class's canonical name is used both as the fragment tag and as the back stack
            // entry name, which popBackStackTo relies on when it matches entry names against
            // fragment.tag.
            add(containerId, fragment, fragment::class.java.canonicalName)
            if (addToBackStack) {
                addToBackStack(fragment::class.java.canonicalName)
            }
            // commit is asynchronous, and it throws IllegalStateException if it runs after the
            // activity state has been saved.
            commit()
        }
    }

    override fun addFragment(fragment: Fragment, addToBackStack: Boolean, adaptive: Boolean, transitionData: TransitionData?) {
        supportFragmentManager.beginTransaction().apply {
            // With null transitionData, no shared-element or fade transitions are set, and unlike
            // the other overload no custom animations are set either.
            transitionData?.run {
                applyToTransaction(this@apply)
                fragment.sharedElementEnterTransition = androidx.transition.ChangeBounds()
                fragment.enterTransition = androidx.transition.Fade()
                fragment.exitTransition = androidx.transition.Fade()
                fragment.sharedElementReturnTransition = androidx.transition.ChangeBounds()
            }
            val containerIdInUse =
                    if (adaptive) {
                        // The secondary container is used only when the current layout contains
                        // it; otherwise the fragment goes to containerId.
                        if (findViewById<View>(secondaryContainerId) != null) secondaryContainerId else containerId
                    } else {
                        containerId
                    }
            add(containerIdInUse, fragment, fragment::class.java.canonicalName)
            if (addToBackStack) {
                addToBackStack(fragment::class.java.canonicalName)
            }
            commit()
        }

    }

    override fun navigateToSection(appSection: NavigationTarget) {
        // router is not injected here. When it is unset, the error goes to Timber.e instead of
        // throwing.
        if (::router.isInitialized) {
            router.navigateToSections(appSection)
        } else {
            Timber.e(IllegalStateException("Error: navigator not initialized"))
        }
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    fun requestPermission(permission: String, requestCode: Int, callback: (PermissionResult) -> Unit) {
        // store callback
        permissionCallback = callback

        // There are three outcomes: an already granted permission reports Granted after a post, a
        // permission that needs a rationale reports Denied at once without asking, and otherwise
        // the system prompt is shown and onRequestPermissionsResult answers.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

            // A rationale would be needed: report the permission as denied.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {

                permissionCallback?.invoke(PermissionResult.Denied)

            } else {

                // No explanation needed, we can request the permission.
                // The request always uses permissionRequestCode, not the requestCode argument.

                ActivityCompat.requestPermissions(this, arrayOf(permission), permissionRequestCode)
            }
        } else {
            // post callback on handler
            Handler(Looper.getMainLooper()).post {
                permissionCallback?.invoke(PermissionResult.Granted(permission))
            }
        }
    }

    open fun clearFragments() {
        // Disabling animations before popping keeps BaseFragment instances from animating while
        // the stack is cleared; other fragment types are untouched.
        supportFragmentManager.fragments.forEach {
            (it as? BaseFragment)?.disableAnimation = true
        }

        // Each popBackStackImmediate removes one entry synchronously, so the loop ends when the
        // back stack is empty.
        while (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * Returns true when a ConditionCheck fragment's canShow is true or a BaseTransitionFragment
     * consumes the press; a null fragment gives false. If canShow is false, a fragment that is
     * also a BaseTransitionFragment is still asked.
     */
    fun isBackHandled(fragment: Fragment?): Boolean {
        var handled = false
        if (fragment is ConditionCheck && fragment.canShow()) {
            handled = true
        } else if (fragment is BaseTransitionFragment) {
            handled = fragment.onBackPressed()
        }

        return handled
    }

    override fun getExtras(): Bundle? {
        return intent.extras
    }

    fun popBackStackTo(prevFragment: Fragment?, fragment: Fragment) {
        supportFragmentManager.logBackStack()
        // Example: with entries named A, B and C and a fragment tagged C, index is 2, so the
        // fragment of entry B gets updateStatusBar. An index of 0, or -1 when no entry matches,
        // falls back to prevFragment.
        val index = supportFragmentManager.backStack.indexOfLast {
            it.name == fragment.tag
        }

        val parentFragment = if (index > 0) supportFragmentManager.entryAt(index - 1)
                .fragmentByTag(supportFragmentManager) else prevFragment
        (parentFragment as? BaseFragment)?.updateStatusBar()

        // An inclusive pop removes the entry named by fragment.tag along with every entry above
        // it, and the pop runs asynchronously.
        supportFragmentManager.popBackStack(fragment.tag, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Runs the next pending action, unless the activity is paused.
     */
    fun drainPendingActions() {
        if (paused) {
            // Do not process actions if we are not in an active lifecycle.
            return
        }
        // Only one action runs per call, and the rest stay queued until the next call.
        pendingActions.poll()?.invoke()
    }

    /**
     * The values are animation resource ids for a transaction, and NO_ANIM uses zeros, which means
     * no animation.
     */
    enum class FragmentAnimation(val enterAnim: Int, val exitAnim: Int, val popEnterAnim: Int,
                                 val popExitAnim: Int) {
        NO_ANIM(0, 0, 0, 0),
        FADE_TRANSLATE(R.anim.anim_translate_alpha_enter_fragment, R.anim.anim_translate_alpha_exit_fragment,
                R.anim.anim_translate_alpha_pop_enter_fragment, R.anim.anim_translate_alpha_pop_exit_fragment),
        SLIDING(R.anim.anim_slide_enter_fragment, R.anim.anim_slide_exit_fragment,
                R.anim.anim_slide_pop_enter_fragment, R.anim.anim_slide_pop_exit_fragment),
        SLIDING_VERTICAL(R.anim.anim_slide_up_enter_fragment, R.anim.anim_slide_up_exit_fragment,
                R.anim.anim_slide_up_pop_enter_fragment, R.anim.anim_slide_up_pop_exit_fragment)
    }

    override fun navigateToSectionItem(appSection: NavigationTarget.LaunchableTarget.FileTarget.ModelDebug) {
        if (::router.isInitialized) {
            router.navigateToSections(appSection.copy(screenshotFile = ScreenshotUtil.saveScreenshot(this.window)))
        } else {
            Timber.e(IllegalStateException("Error: navigator not initialized"))
        }
    }

    abstract fun initInjection()

    override fun onCreate(bundle: Bundle?) {
        // Injection happens before super.onCreate so that injected fields, including
        // androidInjector, are ready while the superclass's onCreate runs.
        initInjection()
        super.onCreate(bundle)

    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // This initialization runs on any grant that arrives with permissionRequestCode,
                // whatever the permission was.
                AppboyLocationService.requestInitialization(applicationContext)
                permissionCallback?.invoke(PermissionResult.Granted(permissions.first()))

            } else {
                // permission denied
                permissionCallback?.invoke(PermissionResult.Denied)
            }
        } else {
            // Results carrying any other request code are reported to the stored callback as
            // Denied.
            permissionCallback?.invoke(PermissionResult.Denied)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The flag is cleared before the drain, so that one call runs exactly one queued action.
        paused = false
        drainPendingActions()
    }

    override fun removeFragment(fragment: Fragment) {
        fragmentNavigator.removeFragment(fragment)
    }

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, adaptive: Boolean) {
        // This delegates to addFragment with no transition data, so the fragment is added to the
        // chosen container on top of what is there and no animations are set.
        addFragment(fragment, addToBackStack, adaptive, null)
    }
}
