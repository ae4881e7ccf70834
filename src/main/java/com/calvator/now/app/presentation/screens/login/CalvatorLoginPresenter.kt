/*
 * Drives the login screen. attach reads the SIGN_UP and UPDATE_REPOS extras, records whether a
 * sign-up is in progress, and tells the view to start sign-up or login. A successful login only
 * passes the tokens to cpsLoginManager. The screen is finished by the user-type flow watched from
 * onViewReady, which may sync favorites and then calls finishSignedIn. Login failure or
 * cancellation closes the view. The watch job is kept in viewJob and canceled in onViewDetached.
 */
package com.calvator.now.app.presentation.screens.login

import androidx.lifecycle.LifecycleOwner
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.coroutines.DispatcherProvider
import app.user.model.UserType
import app.storage.PrefsStore
import app.cache.inject.UserManager
import app.domain.configuration.FirstOpenQuery
import app.restaurant.favorite.FavoriteSynchronizer
import app.domain.managers.CpsLoginManager
import app.auth.view.CalvatorLoginPresenterContract
import app.auth.view.SessionView
import com.calvator.now.app.presentation.base.BasePresenterImplRx
import com.calvator.sdk.auth.AuthState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class CalvatorLoginPresenter(private val userRepository: UserManager,
                           private val updateFavoritesUseCase: FavoriteSynchronizer,
                           private val isFirstOpenInteractor: FirstOpenQuery,
                           private val prefManager: PrefsStore,
                           private val cpsLoginManager: CpsLoginManager,
                           dispatchers: DispatcherProvider
) : BasePresenterImplRx<SessionView>(dispatchers), CalvatorLoginPresenterContract {


    /**
     * Both flags are set from the view's extras in attach and stay false when there are no extras.
     */
    private var signUp: Boolean = false
    private var updateRepos: Boolean = false

    /**
     * Only the user-type watch is kept here; the other coroutines this presenter launches are not
     * tracked or canceled.
     */
    private var viewJob: Job? = null

    override fun onViewReady() {
        // Every USER emission, not just the first, runs the sync check and finishSignedIn, and
        // other user types are ignored. An error is logged and ends the collection.
        viewJob = launchScope(dispatchers.defaultDispatcher) {
            userRepository.observeUserType()
                .flowOn(dispatchers.mainDispatcher)
                .catch { Timber.e(it) }
                .collect { type ->
                    if (type == UserType.USER) {
                        updateRepos()
                        withView { view -> view.finishSignedIn() }
                    }
                }
        }
    }


    // Drops the stored auth state when the app is opened for the first time.
    private fun clearCalvatorState() {
        launchScope(dispatchers.defaultDispatcher) {
            // Only the isFirstOpen flag from this query decides whether the "state" key is
            // removed.
            val firstOpenInfo = runScope(dispatchers.mainDispatcher) { isFirstOpenInteractor.run() }
            if (firstOpenInfo.isFirstOpen) {
                prefManager.remove("state")
            }
        }
    }

    override fun attach(view: SessionView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        clearCalvatorState()

        // When there are no extras, neither flow is started and the flags keep their defaults.
        view.getExtras()?.let { bundle ->
            signUp = bundle.getBoolean("SIGN_UP", false)
            updateRepos = bundle.getBoolean("UPDATE_REPOS", false)
            bundle.getBoolean("failed", false)
            // This mirrors the SIGN_UP flag, so a plain login sets loginInProgress to false.
            cpsLoginManager.loginInProgress = signUp

            withView {
                // For example, newIntent(context, signUp = true) leads here to startSignup.
                if (signUp) {
                    it.startSignup()
                } else {
                    it.startLogin()
                }
            }
        }
    }

    private fun updateRepos() {
        // Without the UPDATE_REPOS extra, the favorites sync is skipped entirely.
        if(!updateRepos) return
        launchScope(dispatchers.defaultDispatcher) {
            runScope(dispatchers.mainDispatcher) {
                // The sync waits 200 ms on the main dispatcher, and onViewDetached does not cancel
                // it.
                delay(200)
                updateFavoritesUseCase.sync()
            }
        }
    }

    override fun onViewDetached() {
        // Clearing the job lets a later onViewReady start one fresh watch instead of leaving an
        // old one running.
        viewJob?.cancel()
        viewJob = null
        super.onViewDetached()
    }

    override fun onLogin(state: AuthState) {
        launchScope(dispatchers.defaultDispatcher) {
            // Only hands the tokens on; finishing the activity is left to the USER emission
            // collected in onViewReady.
            cpsLoginManager.didLogin(state.accessToken, state.refreshToken, state.expiresAt)
        }
    }

    /**
     * Shared by login error and cancellation; the view ends with a canceled result.
     */
    override fun onLoginFailed() = withView {
        it.close()
    }
}
