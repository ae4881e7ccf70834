/*
 * Base for fragments that inflate `layoutRes`, are injected on attach and bind presenters through
 * a `PresenterLifecycleContainer`. Both helper containers are hooked to the lifecycle in the
 * constructor, so they see every event from creation on. Presenters are destroyed in
 * `onDestroyView` before the view goes away. Whenever the fragment becomes visible, by resuming
 * while not hidden or by being shown again after a hide, the status bar color and icon contrast
 * are taken from `getDefaultStatusBarColor`.
 */
package app.resources

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import app.android.BuildVersion
import app.android.getColorCompat
import app.di.FragmentInjector
import k.h.d.util.DelayedActionHelper
import k.h.d.util.PresenterContainer
import app.theme.inject.ThemeColors
import com.calvator.core.ui.PresenterLifecycleContainer

abstract class BaseFragment(
    val lifecycleContainer: PresenterLifecycleContainer = PresenterLifecycleContainer(),
    val postDelayedContainer: DelayedActionHelper = DelayedActionHelper()
) : Fragment() ,
    PresenterContainer {

    /**
     * Layout resource that `onCreateView` inflates with `attachToRoot` false, so the fragment
     * manager adds the view to the container itself.
     */
    abstract val layoutRes: Int

    /**
     * Returns a color resource id, not a color value; `updateStatusBar` resolves it, and only
     * `ThemeColors.white` turns on dark status bar icons.
     */
    protected open fun getDefaultStatusBarColor(): Int = ThemeColors.white

    init {
        lifecycle.addObserver(lifecycleContainer)
        postDelayedContainer.observeViewLifecycle(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach`, so dependencies are in place before any later
        // fragment callback can use them.
        FragmentInjector.injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes, container, false)

    override fun onDestroyView() {
        // Presenters are torn down while the view still exists, before super releases it.
        lifecycleContainer.destroyPresenters()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not call `onResume`, so a fragment shown again recolors
        // the bar here.
        if (!hidden) updateStatusBar()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips this, so it cannot override the bar color of the fragment that
        // is visible.
        if (!isHidden) updateStatusBar()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleContainer.unbindPresenters()
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected open fun updateStatusBar() {
        activity?.window?.let { window ->
            if (!BuildVersion.isAtLeastM()) return

            @ColorRes val colorRes = getDefaultStatusBarColor()
            val context = window.context

            @ColorInt
            val statusBarColor = context.getColorCompat(colorRes)

            // If the resolved color already matches the window's color, both the flags and the
            // color are left untouched.
            if (statusBarColor == window.statusBarColor) {
                return
            }

            // A white bar sets the light status bar flag so icons draw dark; any other color
            // clears only that bit and keeps the other visibility flags.
            if (colorRes == ThemeColors.white) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.statusBarColor = statusBarColor
        }
    }

    /**
     * From API 23 on, makes the bar transparent with dark icons; below that, icons cannot be
     * darkened, so the bar gets the `now_black80` color instead.
     */
    protected fun Window.prepareStatusBarAsTransparent() {
        if (BuildVersion.isAtLeastM()) {
            this.decorView.systemUiVisibility =
                this.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (this.statusBarColor != Color.TRANSPARENT) {
                this.statusBarColor = Color.TRANSPARENT
            }
        } else {
            this.context?.let { context ->
                val colorRes = ThemeColors.now_black80

                @ColorInt
                val statusBarColor = context.getColorCompat(colorRes)

                if (this.statusBarColor != statusBarColor) {
                    this.statusBarColor = statusBarColor
                }
            }
        }
    }

    override fun <V> attachView(presenter: Presenter<V>, view: V) {
        lifecycleContainer.attachView(presenter, view)
    }

    open fun <V> attachPresenter(presenter: Presenter<V>) {
        lifecycleContainer.removePresenter(presenter)
    }

    /**
     * The action goes through `postDelayedContainer`, which observes the view lifecycle from
     * `init`.
     */
    protected open fun <T : View> T.delay(delayInMillis: Long, runnable: (view: T) -> Unit) {
        postDelayedContainer.delay(this, delayInMillis, runnable)
    }

    protected open fun <T : View> T.cancelDelayed() {
        postDelayedContainer.cancelDelayed(this)
    }
}
