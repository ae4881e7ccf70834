/*
 * Drives the onboarding screen by turning button clicks and login results into tracking calls and
 * view navigation. Every path that enters the app ends in setupAppState. That method waits for the
 * view's permission answer and, if needed, a location search. It then fetches discover data,
 * records the first open and opens the root screen. setupJob and deepLink are shared between
 * calls, so attachWithDeepLink must run first to store the deep link and subscribe to login
 * results.
 */
package com.calvator.now.app.presentation.screens.onboarding

import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.domain.configuration.FirstOpenRepository
import app.domain.user2.CurrentUserInteractor
import app.domain.user2.UserStateOperation
import app.domain.managers.CpsLoginManager
import app.domain.managers.ShowcaseManager
import app.discover.model.AppOptions
import app.analytics.adjust.TrackerGroup
import app.discover.DiscoverFetcher
import app.deeplink.NavigationTarget
import app.onboarding.members.OnboardingPresenterContract
import app.onboarding.members.PermissionResult
import app.onboarding.members.OnboardingScreenView
import app.ui.util.IntToLongMapper
import app.order.tracking.observeOnUiFlowable
import app.order.tracking.subscribeOnIo
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.coroutines.DispatcherProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

class OnboardingPresenter(
    private val isUserLoggedInInteractor: CurrentUserInteractor,
    private val createGuestUserInteractor: UserStateOperation,
    private val cpsLoginManager: CpsLoginManager,
    private val updateFirstOpenInteractor: FirstOpenRepository,
    private val trackersManager: TrackerGroup,
    private val delayProvider: IntToLongMapper,
    private val showcaseManager: ShowcaseManager,
    private val appInitUseCase: DiscoverFetcher,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<OnboardingScreenView>(dispatchers), OnboardingPresenterContract {

    /**
     * Holds the most recent setup coroutine so that setupAppState can tell whether one is still
     * running.
     */
    private var setupJob: Job? = null
    /**
     * Set on each attach. When it is null, setup picks a showcase, and when it is non-null, the
     * deep link is forwarded to the root screen.
     */
    private var deepLink: String? = null

    override fun onSignInClick() = launchScope(dispatchers.defaultDispatcher) {
        trackersManager.forEachTracker { trackScreenEntered("onboarding") }

        withView { it.openSignIn() }
    }

    override fun onSeeRestaurantsClick() = launchScope(dispatchers.defaultDispatcher) {
        // Only a Success result skips guest creation. Every other result type falls through to the
        // else branch.
        when (runScope(dispatchers.mainDispatcher) { isUserLoggedInInteractor.run() }) {
            is CurrentUserInteractor.Result.Success -> setupAppState()
            else -> {
                // Otherwise continue with a newly created guest user
                val result = runScope(dispatchers.mainDispatcher) { createGuestUserInteractor.run() }
                // The guest-creation result goes to the trackers as is, and setup follows whatever
                // that result was.
                trackersManager.forEachTracker { trackTicketCreated(result) }
                setupAppState()
            }
        }
    }
    override fun onCreateAccountClick() = launchScope(dispatchers.defaultDispatcher) {
        trackersManager.forEachTracker { trackVoucherApplied("onboarding") }
        withView { it.openCreateAccount() }
    }
    /**
     * clear() disposes the login subscription but keeps the container usable, so a later attach
     * can add a new one.
     */
    private val disposables = CompositeDisposable()

    override fun attachWithDeepLink(
        view: OnboardingScreenView,
        lifecycleOwner: LifecycleOwner,
        deepLink: String?
    ) {
        // The base attach runs first, so the view is in place before any login result or setup
        // step calls withView.
        super.attach(view, lifecycleOwner)
        this.deepLink = deepLink

        trackersManager.forEachTracker { trackScreen("onboarding") }

        // Each login result is delayed by delayProvider.map(1) seconds and then handled on the UI
        // side. Success starts setup and any failure shows the login error.
        disposables +=
            cpsLoginManager
                .loginResults
                .delay(delayProvider.map(1), TimeUnit.SECONDS)
                .subscribeOnIo()
                .observeOnUiFlowable()
                .subscribe { result ->
                    trackersManager.forEachTracker { trackOrderDetails(result) }
                    if (result.success) setupAppState() else withView { it.showLoginError() }
                }
    }
    fun setupAppState() {
        // A repeat call returns here without starting a second setup while the previous job's isActive
        // is true. With no previous job, setup always starts.
        if (setupJob?.isActive == true) return
        setupJob = launchScope(dispatchers.defaultDispatcher) {

            withView { it.showLoggingIn() }

            // Suspends until the view supplies a permission answer, so nothing after this point
            // runs before the user responds.
            val permissionResult = runScope(dispatchers.defaultDispatcher) {
                view?.awaitPermissionResult()
            }

            // A null view makes permissionResult null, which is not DENIED, so that case is
            // tracked as toggled on and skips awaitLocationSearchResult.
            if (permissionResult == PermissionResult.DENIED) {
                trackersManager.forEachTracker { trackToggle(allow = false) }
                // After a denial, setup waits for the location search to finish, and its returned
                // value is ignored.
                runScope(dispatchers.defaultDispatcher) { view?.awaitLocationSearchResult() }
            } else {
                trackersManager.forEachTracker { trackToggle(allow = true) }
            }

            // The fetch and the first-open update run one after the other, so navigation happens
            // only after both have returned.
            runScope(dispatchers.mainDispatcher) {
                appInitUseCase.fetchDiscover()
            }

            runScope(dispatchers.mainDispatcher) {
                updateFirstOpenInteractor.run()
            }

            // With no deep link, a null showcase leads to a plain Dismiss. Otherwise, for example,
            // the deep link is passed inside AppOptions alongside Dismiss.
            if (deepLink == null) {
                when (val showcase = showcaseManager.getNextShowcase()) {
                    null -> withView { it.showRoot(NavigationTarget.ParcelableTarget.Dismiss) }
                    else -> withView { it.showRoot(NavigationTarget.ActivityTarget.Showcase(showcase)) }
                }
            } else {
                withView { it.showRoot(NavigationTarget.ParcelableTarget.Dismiss, AppOptions(deepLink = deepLink)) }
            }
        }
    }
    /**
     * Clearing stops delayed login results from reaching a detached view, while a running setupJob
     * is left untouched here.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        disposables.clear()
    }

}
