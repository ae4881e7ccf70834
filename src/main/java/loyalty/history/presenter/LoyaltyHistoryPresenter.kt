/*
 * Keeps one ViewState for the loyalty history screen in a relay and publishes it through
 * stateObservable. Construction starts two loads: the user's loyalty status fills the points
 * fields, and the history request fills the history fields. Each load copies the latest state, so
 * the other load's fields survive. loadVoucher fetches one voucher on demand, sets
 * isVoucherLoading while the request runs, and passes the result or failure to the view held in
 * value.
 */
package loyalty.history.presenter

import app.base.Store
import app.analytics2.RewardsAnalytics
import app.loyalty.logging.ThrowableLogger
import app.loyalty.user.LoyaltyUserService
import app.voucher.ui.VoucherService
import com.calvator.loyalty.history.model.HistoryItem
import com.calvator.loyalty.model.UserLoyaltyStatus
import com.calvator.loyalty.voucher.model.VoucherDetailResponse
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class LoyaltyHistoryPresenter(
    private val voucherService: VoucherService,
    private val service: HistoryDataSource,
    private val eventLogger: RewardsAnalytics,
    private val exceptionLogger: ThrowableLogger,
    private val loyaltyUserService: LoyaltyUserService
) : Store<HistoryView>() {
    /**
     * Created with a default so that the !! in latestState always finds a value. It is declared
     * before init so it exists when the subscriptions there deliver.
     */
    private val stateSubject = BehaviorRelay.createDefault(ViewState())

    /**
     * Data class equality drops repeated identical states; for example, publishing
     * isVoucherLoading = false when it is already false emits nothing.
     */
    val stateObservable: Observable<ViewState> = stateSubject.distinctUntilChanged()

    data class ViewState(
        val pointsLoading: Boolean = true,
        val points: Int = 0,
        val pointsExpiryDate: Long? = null,
        val pointsExpiringInNextPeriod: Int? = null,
        val historyLoading: Boolean = true,
        val history: List<HistoryItem> = emptyList(),
        val historyLoadingError: Throwable? = null,
        val isVoucherLoading: Boolean = false
    )

    init {
        disposables.add(
            loyaltyUserService.observeStatus()
                .subscribe(CallbackConsumer(::onUserStatusLoaded), CallbackConsumer(exceptionLogger::logNonNetworkErrors))
        )

        disposables.add(
            service.getHistory()
                .subscribe(CallbackConsumer(::onDataLoaded), CallbackConsumer(::onDataLoadFailed))
        )
    }

    private fun latestState() = stateSubject.value!!

    private fun publishState(state: ViewState) {
        stateSubject.accept(state)
    }

    private fun onUserStatusLoaded(status: UserLoyaltyStatus) {
        eventLogger.trackRewardsHistory(status.points)
        publishState(
            latestState().copy(
                pointsLoading = false,
                points = status.points,
                pointsExpiryDate = status.pointsExpiryDate,
                pointsExpiringInNextPeriod = status.pointsExpiringInNextPeriod
            )
        )
    }

    /**
     * Clears any earlier error, so a successful reload replaces a failed one.
     */
    private fun onDataLoaded(items: List<HistoryItem>) {
        publishState(
            latestState().copy(
                historyLoading = false,
                history = items,
                historyLoadingError = null
            )
        )
    }

    /**
     * Keeps any previously loaded history and only records and logs the error.
     */
    private fun onDataLoadFailed(e: Throwable) {
        exceptionLogger.logNonNetworkErrors(e)
        publishState(
            latestState().copy(
                historyLoading = false,
                historyLoadingError = e
            )
        )
    }

    fun loadVoucher(voucherId: String) {
        eventLogger.trackTapViewOffer()
        disposables.add(
            voucherService
                .getVoucherDetail(voucherId)
                .doOnSubscribe { publishState(latestState().copy(isVoucherLoading = true)) }
                .doFinally { publishState(latestState().copy(isVoucherLoading = false)) }
                .subscribe(CallbackConsumer(::onVoucherFetchSuccess), CallbackConsumer(::onVoucherFailed))
        )
    }

    private fun onVoucherFetchSuccess(response: VoucherDetailResponse) {
        value?.showVoucher(response)
    }

    private fun onVoucherFailed(throwable: Throwable) {
        value?.showVoucherError()
        exceptionLogger.logNonNetworkErrors(throwable)
    }
}
