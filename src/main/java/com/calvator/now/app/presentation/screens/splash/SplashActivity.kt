/*
 * Shows the launch screen: it passes any deep link to the injected ProgressPresenter, plays a logo
 * entrance animation, and displays the presenter's loading, error and routing callbacks through
 * the ProgressView methods. progressState is shared between the lifecycle callbacks and the
 * animation. onResume starts the animation only from INITIAL, onPause resets an unfinished run to
 * INITIAL, and the animation's end action marks it DONE and tells the presenter to hide loading.
 * An error either launches a resolution, whose result returns through onActivityResult and
 * triggers a retry, or shows a retry panel whose button starts loading again.
 */
package com.calvator.now.app.presentation.screens.splash

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import app.coroutines.DispatcherProvider
import app.android.dpToPx
import app.ui.extensions.backgroundRes as setBackgroundRes
import app.ui.extensions.setTextRes
import app.android.screenHeight
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.discover.model.AppOptions
import app.presentation.base.BaseFragmentActivity
import app.deeplink.NavigationTarget
import app.injection.splash.ProgressPresenter
import app.injection.splash.ProgressState
import app.injection.splash.ProgressView
import app.order.tracking.fadeScaleIn
import app.order.tracking.fadeScaleOut
import app.order.tracking.setOnVeryLongClickListener
import app.bootstrap.config.ApplicationConfig
import com.google.android.gms.common.api.ResolvableApiException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_now_splash.*
import timber.log.Timber

class SplashActivity : BaseFragmentActivity(), ProgressView {

    @Inject
    lateinit var presenter: ProgressPresenter

    @Inject
    lateinit var uiHelper: DispatcherProvider

    @Inject
    lateinit var config: ApplicationConfig

    /**
     * Kept so onPause can cancel an animation that is still running.
     */
    var logoAnimator: ViewPropertyAnimator? = null

    /**
     * Goes from INITIAL to IN_PROGRESS in startLogoAnimation and to DONE in the end action;
     * onPause sends an unfinished run back to INITIAL so the next onResume replays it.
     */
    override var progressState: ProgressState = ProgressState.INITIAL

    override fun showError(throwable: Throwable, requestCode: Int) {
        // Falls back to a retry when the error cannot be resolved by the user
        try {
            (throwable as ResolvableApiException).startResolutionForResult(this@SplashActivity, requestCode)
        } catch (e: Throwable) {
            presenter.retry()
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressBar.fadeScaleIn()
        } else {
            progressBar.fadeScaleOut()
        }
    }

    override fun showEmpty() {
        showRetryLayout()
        errorTitleTv.setTextRes(StringResourceIds.error_technicalIssuesTitle)
        errorDescriptionTv.setTextRes(StringResourceIds.error_technicalIssuesDescription)
    }

    /**
     * Closes the splash instead of showing a retry view.
     */
    override fun showRetry() = finish()

    override fun initInjection() {
        appComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retries for any result code, so a declined resolution also leads to a retry.
        if (requestCode == REQUEST_CODE_RESOLUTION) {
            presenter.retry()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_now_splash)

        // An empty deep-link string is passed as null, so the presenter gets either a non-empty
        // URI string or nothing.
        presenter.showRoute(this@SplashActivity, this, intent?.data?.toString()?.takeUnless { it.isEmpty() })

        setupRootTapListener()

        // A restored DONE state keeps onResume from replaying the animation after recreation; a
        // missing or unreadable value falls back to INITIAL.
        if(savedInstanceState != null) {
            progressState = savedInstanceState.getSerializable(KEY_ANIMATION_STATE) as? ProgressState ?: ProgressState.INITIAL
        }

        // In superapp mode the logo takes its drawable's own size, and because onResume skips the
        // animation in this mode, the logo stays still.
        if (config.runningSuperapp) {
            val layoutParams = logoImageView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            logoImageView.layoutParams = layoutParams
            logoImageView.setBackgroundRes(DrawableIds.ic_calvator)
        } else {
            logoImageView.setBackgroundRes(DrawableIds.ic_calvator_now)

        }
    }

    override fun onPause() {
        super.onPause()
        if(progressState == ProgressState.IN_PROGRESS) {
            // Cancelling does not run the withEndAction block, so an interrupted run does not call
            // hideLoading.
            logoAnimator?.cancel()
            progressState = ProgressState.INITIAL
        }
    }

    override fun onResume() {
        super.onResume()
        if(!config.runningSuperapp && progressState == ProgressState.INITIAL) {
            startLogoAnimation()
        }
    }

    override fun showRoot(appSection: NavigationTarget, options: AppOptions?) {
        router.navigateWithLeadingSection(arrayOf(appSection), appOptions = options)
    }

    fun setupRootTapListener() {
        splashRootLayoutFl.setOnVeryLongClickListener {
            presenter.onShowDebugScreen()
        }
    }

    override fun hideContent() {
        showRetryLayout()
        errorTitleTv.setTextRes(StringResourceIds.error_connectionErrorTitle)
        errorDescriptionTv.setTextRes(StringResourceIds.error_networkConnection)
    }

    /**
     * Each call replaces the button listener; a tap asks the presenter to load again and fades the
     * panel out.
     */
    fun showRetryLayout() {
        retryLayout.fadeScaleIn()
        retryBt.setOnClickListener {
            presenter.showLoading()
            retryLayout.fadeScaleOut()
        }
    }

    fun startLogoAnimation() {
        progressState = ProgressState.IN_PROGRESS

        Timber.d("screenHeight: ${screenHeight()}")

        // The logo starts at 60% scale, fully transparent and 32dp below its layout position; the
        // animator brings it to scale 1, full opacity and zero offset over 800 ms.
        logoImageView.apply {
            scaleX = 0.6f
            scaleY = 0.6f
            alpha = 0f
            translationY = dpToPx(32).toFloat()
        }.animate().apply {
            alpha(1f)
                .translationYBy(dpToPx(-32).toFloat())
                .scaleY(1f)
                .scaleX(1f)
                .duration = 800
            // Runs only when the animation ends normally, and only then does the presenter get the
            // signal to drop the loading state.
            withEndAction {
                Timber.d("Animation done..")
                progressState = ProgressState.DONE
                presenter.hideLoading()
            }
        }.also {
            logoAnimator = it
            it.start()
        }
    }

    companion object {
        private const val KEY_ANIMATION_STATE = "KEY_ANIMATION_STATE"
        private const val REQUEST_CODE_RESOLUTION = 1213
    }
}
