/*
 * Runs the splash screen's startup flow. showRoute attaches the view, normalizes the incoming deep
 * link, picks a store section and checks location settings; only if that check succeeds does it
 * start loadUserState on the default dispatcher. loadUserState handles first-open migration and
 * super-app user creation, fetches discover data, and opens onboarding, the next showcase, or
 * Dismiss with the deep link. Each navigation or error view either runs at once or is stored in
 * pendingAction until the view calls hideLoading. Which one happens depends on progressState,
 * hasFailed and runningSuperapp.
 */
package com.calvator.now.app.presentation.screens.splash

import androidx.lifecycle.LifecycleOwner
import app.analytics.adjust.EventTrackers
import app.analytics.adjust.TrackerGroup
import app.bootstrap.config.ApplicationConfig
import app.cache.inject.AuthRepository
import app.coroutines.DispatcherProvider
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget.ParcelableTarget.Dismiss
import app.deeplink.NavigationTarget.ActivityTarget.Onboarding as OpenOnboarding
import app.deeplink.NavigationTarget.ActivityTarget.Showcase as OpenShowcase
import app.discover.CreateUserFromSuperAppUseCase
import app.discover.DiscoverFetcher
import com.platform.food.app.domain.usecase.location.LocationSettingsCheckUseCase
import app.discover.model.AppOptions
import app.domain.configuration.FirstOpenQuery
import app.domain.managers.ShowcaseManager
import app.domain.user2.CalvatorMigrationInteractor
import app.domain.user2.LogoutUseCase
import app.injection.splash.ProgressPresenter
import app.injection.splash.ProgressState
import app.injection.splash.ProgressView
import app.order.types.StoreCategory
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import com.calvator.core.network.NoInternetException
import com.calvator.core.network.UnauthorizedException
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import geo.City
import timber.log.Timber

class SplashPresenter(
    private val firstOpenInteractor: FirstOpenQuery,
    private val calvatorMigrationInteractor: CalvatorMigrationInteractor,
    private val logoutUseCase: LogoutUseCase,
    private val appInitUseCase: DiscoverFetcher,
    private val trackersManager: TrackerGroup,
    private val debugTracker: EventTrackers,
    private val applicationConfig: ApplicationConfig,
    private val configRepository: AuthRepository,
    private val deepLinkManager: DeepLinkManager,
    private val createUserFromSuperAppUseCase: CreateUserFromSuperAppUseCase,
    private val showcaseManager: ShowcaseManager,
    private val locationSettingsCheckUseCase: LocationSettingsCheckUseCase,
    dispatchers: DispatcherProvider
) : AppBasePresenterImpl<ProgressView>(dispatchers), ProgressPresenter {

    /**
     * Last discover fetch result; null until a fetch finishes.
     */
    private var userResult: Result<City>? = null
    /**
     * Set by any non-auth failure; once true, navigateOnce runs its action immediately instead of
     * deferring it.
     */
    private var hasFailed = false
    /**
     * Set by the first navigateOnce call and never cleared in this class, so later navigation
     * requests are ignored.
     */
    private var navigationScheduled: Boolean = false

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private var deepLinkUrl: String? = null

    // Deferred view action, run from hideLoading()
    private var pendingAction: () -> Unit = {}

    /**
     * Before any fetch this is "null", from the nullable toString.
     */
    override val sectionName: String
        get() = userResult.toString()

    /**
     * Starts its own loadUserState run, separate from the one started after the location check.
     */
    override fun showLoading() {
        withView { it.setProgressVisible(true) }
        loadUserState()
    }

    override fun showRoute(view: ProgressView, lifecycleOwner: LifecycleOwner, initialDeepLink: String?) {
        // Attaching comes first because every later withView call needs the view.
        super.attach(view, lifecycleOwner)

        // A non-null link later skips the showcase lookup and routes to Dismiss with AppOptions.
        deepLinkUrl = initialDeepLink?.let { deepLinkManager.normalizeDeepLink("$it") }

        // Inside the super app, the section comes from the raw initialDeepLink, not the normalized
        // one.
        if (!applicationConfig.runningSuperapp) {
            configRepository.setSettings(StoreCategory.FOOD)
        } else {
            val section = deepLinkManager.resolveSection(initialDeepLink)
            configRepository.setSettings(section)
        }

        trackersManager.forEachTracker { trackAppUpdate() }

        checkLocationSettings()
    }

    private fun checkLocationSettings() {
        launchScope(dispatchers.defaultDispatcher) {
            Timber.d("checkLocationSettings(), checking location services enabled")
            // runCatching turns a failing check into the error view with code 1213, and no user
            // state is loaded.
            runCatching {
                runScope(dispatchers.mainDispatcher) { locationSettingsCheckUseCase.run() }
            }.onSuccess {
                loadUserState()
            }.onFailure { throwable ->
                Timber.e(throwable, "checkLocationSettings()")
                withView { it.showError(throwable, 1213) }
            }
        }
    }

    /**
     * An UnauthorizedException logs the user out, then shows retry in the super app or onboarding
     * otherwise. Any other error sets hasFailed and queues hideContent for no internet, or
     * showEmpty for anything else.
     */
    private suspend fun handleFailureExceptions(throwable: Throwable) {
        if (throwable !is UnauthorizedException) {
            hasFailed = true
            when (throwable) {
                is NoInternetException -> showDeferredAction { hideContent() }
                else -> showDeferredAction { showEmpty() }
            }
        } else {
            runScope(dispatchers.mainDispatcher) { logoutUseCase.run() }
            if (applicationConfig.runningSuperapp) {
                withView { it.showRetry() }
            } else {
                navigateOnce { showRoot(OpenOnboarding(deepLinkUrl)) }
            }
        }
    }

    private fun loadUserState() = launchScope(dispatchers.defaultDispatcher) {
        val firstOpenResult = runScope(dispatchers.mainDispatcher) { firstOpenInteractor.run() }
        // On first open, migration runs. The standalone app then goes straight to onboarding and
        // returns, while the super app continues.
        if (firstOpenResult.isFirstOpen) {
            trackersManager.forEachTracker { trackLogoutStarted() }
            runScope(dispatchers.mainDispatcher) { calvatorMigrationInteractor.run() }

            if (!applicationConfig.runningSuperapp) {
                navigateOnce { showRoot(OpenOnboarding(deepLinkUrl)) }
                return@launchScope
            }
        }

        // If super-app user creation fails, the run ends with retry shown, without fetching and
        // without hiding progress.
        if (applicationConfig.runningSuperapp) {
            val user = createUserFromSuperAppUseCase.run()
            if (user.isFailure) {
                withView { it.showRetry() }
                return@launchScope
            }
        }

        // Finishing and restarting the screen tracker here, then cancelling it after the fetch,
        // brackets the discover request.
        debugTracker.screenTracker.trackFinish()
        debugTracker.screenTracker.trackStart()

        val result = runScope(dispatchers.mainDispatcher) { appInitUseCase.fetchDiscover() }

        debugTracker.screenTracker.trackCancel()
        // Stored so sectionName reflects this run.
        userResult = result

        // With no deep link, the next showcase is opened, or Dismiss if there is none. With a deep
        // link, Dismiss carries it in AppOptions.
        if (result.isSuccess) {
            if (deepLinkUrl == null) {
                val nextShowcase = showcaseManager.getNextShowcase()
                if (nextShowcase == null) {
                    navigateOnce {
                        showRoot(Dismiss)
                    }
                } else {
                    navigateOnce { showRoot(OpenShowcase(nextShowcase)) }
                }
            } else {
                navigateOnce { showRoot(Dismiss, AppOptions(deepLink = deepLinkUrl)) }
            }
        }

        // Success has no exception, so only failures reach handleFailureExceptions.
        result.exceptionOrNull()?.let {
            handleFailureExceptions(it)
        }

        // Reached after both success and failure, but not after the early returns above.
        withView { it.setProgressVisible(false) }
    }

    private fun showDeferredAction(action: ProgressView.() -> Unit) {
        // Unlike navigateOnce, this ignores hasFailed. Example: standalone app, progress not DONE,
        // no internet, so hideContent waits for hideLoading.
        if (view?.progressState != ProgressState.DONE && !applicationConfig.runningSuperapp) {
            pendingAction = {
                withView(action)
            }
        } else {
            withView(action)
        }
    }

    private fun navigateOnce(action: ProgressView.() -> Unit) {
        if (!navigationScheduled) {
            navigationScheduled = true
            // Deferral happens only when all three conditions hold. In the super app, or after a
            // failure, the action runs now.
            if (view?.progressState != ProgressState.DONE && !hasFailed && !applicationConfig.runningSuperapp) {
                pendingAction = {
                    withView(action)
                }
            } else {
                withView(action)
            }
        }
    }

    override fun onViewDetached() {
        disposables.clear()
        super.onViewDetached()
    }

    /**
     * Reruns the whole load, including the first-open check.
     */
    override fun retry() {
        loadUserState()
    }

    /**
     * pendingAction is not reset here, so a second call repeats the stored action.
     */
    override fun hideLoading() = pendingAction()

}
