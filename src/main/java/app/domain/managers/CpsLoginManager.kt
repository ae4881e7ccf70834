/*
 * Turns tokens from a completed login into a login result that subscribers can follow. didLogin
 * passes the tokens, the expiry and the current loginInProgress flag to CpsLoginInteractor. The
 * interactor's Success or Failure is then turned into a Result and pushed through loginSubject,
 * which loginResults exposes. The only shared state is loginInProgress, which callers set before
 * calling didLogin.
 */
package app.domain.managers

import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.domain.user2.CpsLoginInteractor
import app.order.tracking.toLatestFlowable
import app.util.coroutines.runScope
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class CpsLoginManager(
    userRepository: UserManager,
    private val loginInteractor: CpsLoginInteractor,
    private val dispatchers: DispatcherProvider
) {

    /**
     * wasSignup carries the loginInProgress flag at emission time, and success records which
     * interactor outcome was seen.
     */
    data class Result(val wasSignup: Boolean = false, val success: Boolean = false)

    private val loginSubject = PublishSubject.create<Result>()

    /**
     * Subscribers see only results emitted after they subscribe, because loginSubject is a
     * PublishSubject.
     */
    val loginResults: Flowable<Result> = loginSubject.toLatestFlowable()
    var loginInProgress: Boolean = false

    suspend fun didLogin(accessToken: String, refreshToken: String?, expiryDate: Long) {
        runScope(dispatchers.defaultDispatcher) {
            runScope(dispatchers.mainDispatcher) {
                // The interactor call is nested inside a main-dispatcher runScope, which itself
                // runs inside a default-dispatcher runScope.
                loginInteractor.run(
                    CpsLoginInteractor.Input(
                        accessToken,
                        refreshToken,
                        expiryDate,
                        loginInProgress
                    )
                )
            }.let {
                // An interactor result that is neither Success nor Failure emits nothing.
                if (it is CpsLoginInteractor.Result.Success) {
                    loginSubject.onNext(Result(loginInProgress, true))
                }
                if (it is CpsLoginInteractor.Result.Failure) {
                    loginSubject.onNext(Result(loginInProgress, false))
                }
            }
        }
    }
}
