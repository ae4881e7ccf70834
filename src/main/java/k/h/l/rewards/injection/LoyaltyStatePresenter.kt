/*
 * Keeps the loyalty summary view state (points, gold status and a notification badge flag) in a
 * BehaviorRelay that starts from default values. Each status from the user service is turned into
 * a copied state and emitted. The state Observable suppresses consecutive duplicates, so
 * subscribers see only real changes.
 */
package k.h.l.rewards.injection

import app.analytics2.RewardsAnalytics
import app.loyalty.logging.ThrowableLogger
import app.loyalty.user.LoyaltyUserService
import com.calvator.loyalty.model.UserLoyaltyStatus
import com.calvator.loyalty.model.UserStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class LoyaltyStatePresenter(
    private val loyaltyUserService: LoyaltyUserService,
    private val exceptionLogger: ThrowableLogger,
    eventLogger: RewardsAnalytics
) {

    val state: Observable<ViewState>
    private val stateRelay: BehaviorRelay<ViewState>
    private val disposables = CompositeDisposable()

    init {
        // Assigned before subscribing, since onUserStatus reads the relay and may run during
        // subscribe.
        this.stateRelay = BehaviorRelay.createDefault(ViewState())
        this.state = stateRelay.distinctUntilChanged()

        val disposable =
            loyaltyUserService.observeStatus().subscribe(
                { t: UserLoyaltyStatus -> onUserStatus(t) },
                { t: Throwable -> exceptionLogger.logNonNetworkErrors(t)})

        this.disposables.add(disposable)
    }

    /**
     * For example, a status with 120 points, GOLD tier and 3 notifications yields points 120,
     * userIsGold true and the badge shown; a notification count of 0 hides the badge.
     */
    fun onUserStatus(status: UserLoyaltyStatus) {
        emitState(
            currentState().copy(
                points = status.points,
                userIsGold = status.status == UserStatus.GOLD,
                showNotificationBadge = status.notificationCount > 0
            ))
    }

    /**
     * Triggers a refresh on the user service and returns whatever boolean requestRefresh reports.
     */
    fun isLoyaltyEnabled(): Boolean {
        return loyaltyUserService.requestRefresh()
    }

    fun emitState(newState: ViewState) {
        stateRelay.accept(newState)
    }

    /**
     * Non-null because the relay starts with a default ViewState.
     */
    fun currentState() = stateRelay.value!!

    data class ViewState(
        val points: Int = 0,
        val userIsGold: Boolean = false,
        val showNotificationBadge: Boolean = false
    )
}
