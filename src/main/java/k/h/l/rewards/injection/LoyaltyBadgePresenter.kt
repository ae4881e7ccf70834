/*
 * Keeps the rewards discovery badge's view state in a BehaviorRelay that starts from default
 * values. It updates the gold flag from the loyalty status stream and the visibility and pulse
 * flags from explicit calls. Every change copies the current state and then emits the copy. The
 * state Observable drops consecutive duplicates, so subscribers see only real changes.
 */
package k.h.l.rewards.injection

import app.analytics2.RewardsAnalytics
import app.loyalty.logging.ThrowableLogger
import app.loyalty.store.LoyaltyStore
import app.loyalty.user.LoyaltyUserService
import com.calvator.loyalty.model.UserLoyaltyStatus
import com.calvator.loyalty.model.UserStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class LoyaltyBadgePresenter(
    private val loyaltyUserService: LoyaltyUserService,
    private val loyaltyStore: LoyaltyStore,
    private val eventLogger: RewardsAnalytics,
    private val exceptionLogger: ThrowableLogger
) {
    /**
     * Replays the latest state to new subscribers and skips emissions equal to the previous one.
     */
    val state: Observable<ViewState>

    private val stateRelay: BehaviorRelay<ViewState>
    private val disposables = CompositeDisposable()

    init {
        // Must be assigned before subscribing, because a status emitted during subscribe calls
        // onUserStatus, which reads the relay.
        stateRelay = BehaviorRelay.createDefault(ViewState())
        state = stateRelay.distinctUntilChanged()

        val disposable =
            loyaltyUserService.observeStatus().subscribe(
                { t: UserLoyaltyStatus -> onUserStatus(t) },
                { t: Throwable -> exceptionLogger.logNonNetworkErrors(t)})

        disposables.add(disposable)
    }

    /**
     * Marks discovery as seen in the store but leaves the view state alone; hiding the pulse
     * requires a separate hideBadge call.
     */
    fun onClick() {
        loyaltyUserService.requestRefresh()
        loyaltyStore.markDiscoveryShown()
        eventLogger.trackRewardsLaunchedFromDiscovery()
    }

    fun hideBadge() {
        emitState(currentState().copy(showDiscoveryPulse = false))
    }

    fun onUserStatus(status: UserLoyaltyStatus) {
        emitState(currentState().copy(userIsGold = status.status == UserStatus.GOLD))
    }

    /**
     * The pulse appears only on the first show and only while the store reports discovery unseen.
     * Starting from defaults with nothing seen, the first call sets isShown and the pulse to true;
     * a second call finds isShown already true and sets the pulse to false.
     */
    fun showDiscoveryPulse() {
        val currentState = currentState()
        emitState(currentState.copy(
            isShown = true,
            showDiscoveryPulse = !currentState.isShown && !loyaltyStore.hasSeenDiscovery()
        ))
    }

    fun emitState(newState: ViewState) {
        stateRelay.accept(newState)
    }

    /**
     * The relay was created with a default value, so value is non-null here.
     */
    fun currentState() = stateRelay.value!!

    data class ViewState(
        val isShown: Boolean = false,
        val showDiscoveryPulse: Boolean = false,
        val userIsGold: Boolean = false
    )
}
