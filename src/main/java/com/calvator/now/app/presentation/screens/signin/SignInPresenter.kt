/*
 * Presenter for the sign-in landing screen. onViewReady starts two watchers: a coroutine that
 * closes the screen once the user type is USER, and an Rx subscription that passes each login
 * result to the trackers. attach records the screen, and each button records an event before
 * asking the view to launch login, with or without a prompt. The coroutine job is kept in loginJob
 * so that onViewDetached can cancel it, while the Rx subscription goes into the base class's
 * disposables.
 */
package com.calvator.now.app.presentation.screens.signin

import androidx.lifecycle.LifecycleOwner
import app.analytics.adjust.TrackerGroup
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.domain.managers.CpsLoginManager
import app.injection.promo.SignInPresenterContract
import app.injection.promo.SignInView
import app.order.tracking.observeOnUiFlowable
import app.user.model.UserType
import app.util.coroutines.launchScope
import com.calvator.now.app.presentation.base.BasePresenterImplRx
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

internal class SignInPresenter(
        private val userRepository: UserManager,
        private val cpsLoginManager: CpsLoginManager,
        private val trackersManager: TrackerGroup,
        dispatchers: DispatcherProvider
) : BasePresenterImplRx<SignInView>(dispatchers), SignInPresenterContract {

    /**
     * Holds the user-type watcher so it can be cancelled on detach; it is null before onViewReady
     * and after detach.
     */
    private var loginJob: Job? = null

    override fun onViewReady() {
        loginJob = launchScope(dispatchers.defaultDispatcher) {
            // flowOn moves only the upstream observation onto the main dispatcher, while collect
            // runs on the default dispatcher. catch logs an error and ends the flow without
            // closing the screen.
            userRepository.observeUserType()
                    .flowOn(dispatchers.mainDispatcher)
                    .catch { Timber.e(it) }
                    .collect {
                        if (it == UserType.USER) {
                            withView { it.closeActivity() }
                        }
                    }
        }

        disposables.add(cpsLoginManager
                .loginResults
                .subscribeOn(Schedulers.io())
                .observeOnUiFlowable()
                .subscribe({ result ->
                    trackersManager.forEachTracker {
                        trackOrderCancelled(result)
                    }
                }, { Timber.e(it) })
        )
    }

    override fun attach(view: SignInView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        trackersManager.forEachTracker { trackScreen("sign_in") }
    }

    override fun onSignInClicked() {
        trackersManager.forEachTracker { trackScreenEntered("sign_in_landing_page") }
        withView { it.launchLoginWithPrompt() }
    }


    override fun onCreateAccountClicked() {
        trackersManager.forEachTracker { trackVoucherApplied("sign_in_landing_page") }
        withView { it.launchLogin() }
    }

    override fun onViewDetached() {
        loginJob?.cancel()
        loginJob = null
        // The job is cancelled first, so no further user-type emission reaches withView during
        // detach.
        super.onViewDetached()
    }
}
