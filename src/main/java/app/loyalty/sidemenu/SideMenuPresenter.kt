/*
 * Turns drawer open and close signals, stored discovery flags and the user's loyalty status into a
 * single ViewState held in a relay. Each open event reads the discovery flags on an io thread and
 * applies them on the main thread. It also asks the user service for a refresh, until the first
 * close request arrives. Status updates overwrite the gold flag and points and end the loading
 * state. The widget calls onSideMenuOpened and onSideMenuClosed, and onDestroy releases every
 * subscription made in init.
 */
package app.loyalty.sidemenu

import android.annotation.SuppressLint
import app.analytics2.RewardsAnalytics
import app.base.formatNumber
import app.loyalty.logging.ThrowableLogger
import app.loyalty.store.LoyaltyStore
import app.loyalty.user.LoyaltyUserService
import com.calvator.loyalty.model.UserStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("RxSubscribeOnError")
@Suppress("TooManyFunctions")
class SideMenuPresenter(
    private val languageProvider: () -> String,
    private val eventLogger: RewardsAnalytics,
    private val exceptionLogger: ThrowableLogger,
    private val loyaltyStore: LoyaltyStore,
    private val loyaltyUserService: LoyaltyUserService
) {
    private val disposables = CompositeDisposable()

    /**
     * BehaviorSubjects replay their last event, but every subscription here is made in init before
     * any emission, so nothing is replayed.
     */
    private val closeRequests = BehaviorSubject.create<Unit>()
    private val drawerOpenedEvent = BehaviorSubject.create<Unit>()

    private val stateSubject: BehaviorRelay<ViewState> = BehaviorRelay.createDefault(ViewState())

    /**
     * The relay is created with a default state, so its value is never null and the !! cannot
     * fail.
     */
    private val currentState
        get() = stateSubject.value!!

    /**
     * Data class equality drops states equal to the last one, so copies with unchanged fields do
     * not redraw the widget.
     */
    val viewStateStream: Observable<ViewState> = stateSubject.distinctUntilChanged()

    init {
        disposables.add(
            drawerOpenedEvent
                .observeOn(Schedulers.io())
                .map {
                    // Both flags are inverted store reads. For example, a store that has seen
                    // discovery but not the shimmer yields dot false and shimmer true.
                    !loyaltyStore.hasSeenDiscovery() to !loyaltyStore.hasSeenDiscoveryShimmer()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (showDiscoveryDot, showDiscoveryShimmer) ->
                        updateState(
                            currentState.copy(
                                isShowingDiscoveryDot = showDiscoveryDot,
                                isShowingDiscoveryShimmer = showDiscoveryShimmer,
                            )
                        )
                    },
                    exceptionLogger::e,
                )
        )

        disposables.add(
            loyaltyUserService
                .observeStatus()
                .subscribe(
                    {
                        // Any status ends loading, gold is true only for UserStatus.GOLD, and
                        // points are formatted with whatever language the provider returns at that
                        // moment.
                        updateState(
                            currentState.copy(
                                userIsGold = it.status == UserStatus.GOLD,
                                pointsLoading = false,
                                points = it.points,
                                pointsFormatted = formatNumber(it.points, languageProvider())
                            )
                        )
                    },
                    exceptionLogger::e,
                )
        )

        // takeUntil completes this chain on the first close request, after which later opens no
        // longer request a refresh.
        disposables.add(
            drawerOpenedEvent
                .takeUntil(closeRequests)
                .subscribe { loyaltyUserService.requestRefresh() }
        )
    }

    /**
     * Emitting first starts the store read and the refresh request; the discovery-shown mark and
     * the analytics event follow.
     */
    fun onSideMenuOpened() {
        drawerOpenedEvent.onNext(Unit)
        loyaltyStore.markDiscoveryShown()
        eventLogger.trackRewardsLaunchedFromSideMenu()
    }

    fun onSideMenuClosed() {
        loyaltyStore.markDiscoveryShimmerShown()
        closeRequests.onNext(Unit)
    }

    /**
     * Ends the subscriptions made in init, so the long-lived status stream lets go of a presenter
     * whose screen is gone.
     */
    fun onDestroy() {
        // clear() disposes the subscriptions but leaves the container itself usable.
        disposables.clear()
    }

    private fun updateState(state: ViewState) {
        stateSubject.accept(state)
    }

    /**
     * The defaults describe a user not yet loaded: points loading, not gold, and both discovery
     * hints showing until the store says otherwise.
     */
    data class ViewState(
        val isShowingDiscoveryDot: Boolean = true,
        val isShowingDiscoveryShimmer: Boolean = true,
        val userIsGold: Boolean = false,
        val pointsLoading: Boolean = true,
        val points: Int = 0,
        val pointsFormatted: String = "0",
    )
}
