/*
 * Runs the onboarding screen, which shows a pager of three title-and-description slides, plays
 * entrance animations, and offers buttons that start the see-restaurants, create-account and
 * sign-in flows through the presenter. A click hides the login views and shows progress through
 * showLoggingIn, and resetLoginState undoes this when a flow is cancelled or fails. The permission
 * request and the location search are handed to the presenter as suspend functions. The first
 * resumes from the permission callback; the second stores its continuation, which onActivityResult
 * or onDestroy resumes later. Entrance animations run once, either when the shared-element enter
 * transition ends or from onResume after 500 ms, and the animated image loads 1350 ms after they
 * start.
 */
package com.calvator.now.app.presentation.screens.onboarding

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.Transition
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.core.config.OnboardingDestination
import app.discover.CreateUserFromSuperAppUseCase
import app.android.isRtl
import app.ui.extensions.ActivityGuard
import app.view.click.isRtl
import k.h.d.util.PermissionResult
import com.calvator.now.app.R
import app.discover.model.AppOptions
import app.order.tracking.fadeIn
import app.order.tracking.fadeOut
import app.order.tracking.forEach as forEachReferencedInGroup
import app.presentation.base.BaseFragmentActivity
import app.deeplink.NavigationTarget
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity
import app.onboarding.OnboardingFragment
import app.onboarding.members.OperationResult
import app.onboarding.members.OnboardingPresenterContract
import app.onboarding.members.PermissionResult as PermissionStatus
import app.onboarding.members.OnboardingScreenView
import app.presentation.common.TransitionListenerAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_onboarding.*
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class OnboardingActivity : BaseFragmentActivity(), OnboardingScreenView {

    /**
     * Filled by appComponent.inject in initInjection and first used in onCreate.
     */
    lateinit var presenter: OnboardingPresenterContract

    lateinit var createUserFromSuperAppUseCase: CreateUserFromSuperAppUseCase

    private val disposables = CompositeDisposable()

    private val handler = Handler()

    /**
     * While true, all three click streams drop their clicks, so only one flow can run at a time.
     */
    private var isLoggingIn = false

    /**
     * compareAndSet on this flag ensures the entrance animations run at most once, even though
     * both the transition end and onResume can ask for them.
     */
    private var hasStartedAnimations = AtomicBoolean(false)

    /**
     * Holds the suspended caller of awaitLocationSearchResult until a location search result
     * arrives, and is null before the first call.
     */
    private var loginContinuation: Continuation<OperationResult>? = null

    override fun initInjection() {
        appComponent.inject(this)
    }

    override fun showLoggingIn() {
        isLoggingIn = true
        // Locks the pager so the slides cannot change while a flow runs.
        onBoardingPager.setSwipeable(false)
        groupLogin.forEachReferencedInGroup { view ->
            view.fadeOut()
        }
        onboardingProgress.fadeIn()
    }

    override fun openCreateAccount() {
        // A cancelled result comes back under CALVATOR_LOGIN_EXTENSION_REQUEST_CODE, and
        // onActivityResult then restores the login views.
        startActivityForResult(
            CalvatorLoginActivity.newIntent(this, true, true),
            CALVATOR_LOGIN_EXTENSION_REQUEST_CODE
        )
    }

    /**
     * Turns the callback-based permission request into a suspend call, where Granted and
     * AlreadyGranted both map to GRANTED and Denied maps to DENIED.
     */
    override suspend fun awaitPermissionResult(): PermissionStatus = suspendCoroutine { cont ->
        requestPermission(ACCESS_FINE_LOCATION, R.string.error_turnOnLocation) { result ->
            when (result) {
                is PermissionResult.Granted,
                is PermissionResult.AlreadyGranted -> cont.resume(PermissionStatus.GRANTED)
                is PermissionResult.Denied -> cont.resume(PermissionStatus.DENIED)
            }
        }
    }

    override fun showRoot(appSection: NavigationTarget, options: AppOptions?) {
        router.navigateWithLeadingSection(
            arrayOf(appSection),
            appOptions = options
        )
    }

    /**
     * Suspends after opening the location search until onActivityResult resumes it with SUCCESS on
     * RESULT_OK or CANCELLED on RESULT_CANCELED, or until onDestroy resumes it with CANCELLED, so
     * any other result code leaves it waiting.
     */
    override suspend fun awaitLocationSearchResult(): OperationResult {
        router.openAppSections(
            NavigationTarget.LaunchableTarget.LocationSearchTarget.OnboardingLocationSearchResult(LOCATION_SEARCH_REQUEST_CODE)
        )

        return suspendCoroutine { loginContinuation = it }
    }

    // Sign-in opens the IdP sign-in screens (phone and code, password or Facebook).
    override fun openSignIn() = startActivityForResult(
        OnboardingDestination().createIntent(this, Bundle.EMPTY)!!,
        CALVATOR_LOGIN_REQUEST_CODE
    )

    override fun showLoginError() {
        // The login views are restored before the dialog appears so the user can retry, and the OK
        // button has no listener, so it only dismisses the dialog.
        resetLoginState()
        AlertDialog.Builder(this).apply {
            setTitle(R.string.error_error)
            setMessage(R.string.error_loginError)
            setPositiveButton(R.string.default_ok, null)
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A cancelled login restores the swipeable pager and the login views. After an IdP
            // sign-in the app's user is created from its token; the login result then reaches the
            // presenter through CpsLoginManager. RESULT_OK for the sign-up request changes nothing here.
            resultCode == Activity.RESULT_CANCELED && requestCode == CALVATOR_LOGIN_REQUEST_CODE -> resetLoginState()
            resultCode == Activity.RESULT_OK && requestCode == CALVATOR_LOGIN_REQUEST_CODE -> lifecycleScope.launch { createUserFromSuperAppUseCase.run() }

            resultCode == Activity.RESULT_CANCELED && requestCode == CALVATOR_LOGIN_EXTENSION_REQUEST_CODE -> resetLoginState()
            resultCode == Activity.RESULT_OK && requestCode == LOCATION_SEARCH_REQUEST_CODE -> loginContinuation?.resume(OperationResult.SUCCESS)
            resultCode == Activity.RESULT_CANCELED && requestCode == LOCATION_SEARCH_REQUEST_CODE -> loginContinuation?.resume(OperationResult.CANCELLED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        // The extra is null when createIntent was given a null deep link, because the extra is
        // only put when the link is non-null.
        val deepLink = intent?.getStringExtra(DEEP_LINK_INTENT_EXTRA)

        presenter.attachWithDeepLink(this, this, deepLink)

        // With three slides, a limit of 2 keeps every page alive from any position.
        onBoardingPager.offscreenPageLimit = 2

        val adapter = OnboardingPagerAdapter(this, supportFragmentManager)
        onBoardingPager.adapter = adapter

        signInTv.isRtl = isRtl().not()

        // In RTL the slides are reversed, so the pager starts on the last page.
        if (isRtl()) {
            // With three slides, count minus one is index 2, which after the adapter's reversal
            // holds the first slide.
            onBoardingPager.currentItem = adapter.count - 1
        }
        pageIndicatorTl.setupWithViewPager(onBoardingPager, true)

        // The filter runs before throttleFirst, so clicks during a running flow are dropped, and a
        // double tap inside one second starts only one flow. showLoggingIn runs before the
        // presenter call so that isLoggingIn filters any later click.
        RxView.clicks(seeRestaurantsTv)
            .filter { isLoggingIn.not() }
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showLoggingIn()
                presenter.onSeeRestaurantsClick()
            }.let { disposables += it }

        // Fills the placeholder string with the create-account text as its argument.
        createAccountTextViewClick.text = getString(R.string.onboarding_createTextPlaceholder, getString(R.string.onboarding_createText))

        // Unlike the see-restaurants stream, this stream and the sign-in stream restore the login
        // state on error and throttle over 2 seconds.
        RxView.clicks(createAccountTextViewClick)
            .filter { isLoggingIn.not() }
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe({
                showLoggingIn()
                presenter.onCreateAccountClick()
            }, {
                resetLoginState()
            }).let { disposables += it }

        RxView.clicks(signInTv)
                .filter { isLoggingIn.not() }
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe({
                    showLoggingIn()
                    presenter.onSignInClick()
                }, {
                    resetLoginState()
                }).let { disposables += it }

        // Hide the views until the entrance animations play.
        groupViewPager.forEachReferencedInGroup { view ->
            view.alpha = 0f
            // The offsets are in pixels, and startEntranceAnimations brings both groups back to
            // translationY 0 and alpha 1.
            view.translationY += 100
        }

        groupLogin.forEachReferencedInGroup { view ->
            view.alpha = 0f
            view.translationY += 200
        }

        // This listener only fires if a shared-element enter transition runs, which is why
        // onResume has its own fallback.
        window.sharedElementEnterTransition.addListener(
            object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition?) {
                    super.onTransitionEnd(transition)
                    startEntranceAnimations()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the click subscriptions stops them from calling the presenter after the screen
        // is gone.
        disposables.clear()
        // Resumes any coroutine still waiting in awaitLocationSearchResult so it does not stay
        // suspended after the screen is gone.
        try {
            loginContinuation?.resume(OperationResult.CANCELLED)
        } catch (e: IllegalStateException) {
            // The continuation may already have been resumed.
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()

        // Start the entrance animations if the transition has not started them yet.
        groupLogin.postDelayed({
            // This runs on the main thread 500 ms after every resume, and once the animations have
            // started the flag makes it a no-op.
            if (!hasStartedAnimations.get()) {
                startEntranceAnimations()
            }
        }, 500)
    }

    fun resetLoginState() {
        isLoggingIn = false
        onBoardingPager.setSwipeable(true)
        groupLogin.forEachReferencedInGroup { view ->
            view.fadeIn()
        }
        onboardingProgress.fadeOut()
    }

    private fun startEntranceAnimations() {
        if (hasStartedAnimations.compareAndSet(false, true)) {
            // The pager views start after 300 ms and the login views after 350 ms, each running
            // for 200 ms, so the login views finish at 550 ms.
            groupViewPager.forEachReferencedInGroup { view ->
                view.animate()
                    .setDuration(200)
                    .translationY(0f)
                    .alpha(1f)
                    .setStartDelay(300)
                    .start()
            }

            groupLogin.forEachReferencedInGroup { view ->
                view.animate()
                    .setDuration(200)
                    .translationY(0f)
                    .alpha(1f)
                    .setStartDelay(350)
                    .start()
            }

            // At 1350 ms the image loads after both animation groups have finished.
            handler.postDelayed({
                loadOnboardingImage()
            }, 1350)
        }
    }

    private fun loadOnboardingImage() {
        // If getRequestManagerOrNull returns null, the safe-call chain stops and no image loads.
        // Otherwise Glide decodes the raw resource as a GIF, keeps it out of the memory cache but
        // caches it on disk, center-crops it, and clears the request when imageView detaches.
        ActivityGuard.getRequestManagerOrNull(this)
            ?.asGif()
            ?.load(R.raw.onboarding)
            ?.skipMemoryCache(true)
            ?.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            ?.transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
            ?.into(imageView)
            ?.clearOnDetach()
    }

    /**
     * Supplies one OnboardingFragment per slide, and its slide order must match the RTL handling
     * of the starting page in onCreate.
     */
    inner class OnboardingPagerAdapter(context: Context, fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        inner class Slide(val titleRes: Int, val descRes: Int)
        private var slides = listOf(
            Slide(R.string.onboarding_title1, R.string.onboarding_desc1),
            Slide(R.string.onboarding_title2, R.string.onboarding_desc2),
            Slide(R.string.onboarding_title3, R.string.onboarding_desc3)
        )

        init {
            /**
             * The reversal happens once, at construction, so in RTL getItem(0) returns the third
             * slide.
             */
            if (context.isRtl()) slides = slides.reversed()
        }

        override fun getCount(): Int {
            return slides.size
        }

        /**
         * Builds a new fragment from the slide's two string resources, and position must lie in
         * 0..2.
         */
        override fun getItem(position: Int): Fragment {
            val slide = slides[position]
            return OnboardingFragment.newInstance(slide.titleRes, slide.descRes)
        }
    }

    companion object {
        private const val DEEP_LINK_INTENT_EXTRA = "DEEP_LINK"
        /**
         * These three codes tell the results apart in onActivityResult, so they must stay
         * distinct.
         */
        const val CALVATOR_LOGIN_REQUEST_CODE = 176
        const val CALVATOR_LOGIN_EXTENSION_REQUEST_CODE = 177
        const val LOCATION_SEARCH_REQUEST_CODE = 201

        /**
         * The deep link extra is added only when it is non-null, and onCreate reads it back under
         * the same key.
         */
        fun createIntent(context: Context, deepLink: String?) =
            Intent(context, OnboardingActivity::class.java).apply {
                deepLink?.let {
                    putExtra(DEEP_LINK_INTENT_EXTRA, deepLink)
                }
            }
    }
}
