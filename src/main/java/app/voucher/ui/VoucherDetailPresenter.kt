/*
 * Holds the voucher detail screen's state and updates a voucher's status through VoucherService.
 * The state lives in a BehaviorRelay seeded with a default ViewState, and each change copies the
 * current value. viewStates sends only values that differ from the one before. updateVoucher emits
 * loading, calls the service, emits the used or unused outcome, then clears loading. The log
 * methods send analytics directly.
 */
package app.voucher.ui

import app.base.Store
import app.analytics2.RewardsAnalytics
import app.loyalty.logging.ThrowableLogger
import com.calvator.loyalty.voucher.model.UpdateVoucherDto
import com.calvator.loyalty.voucher.model.VoucherStatusFormat
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import kotlinx.coroutines.launch

class VoucherDetailPresenter(
        private val voucherService: VoucherService,
        private val exceptionLogger: ThrowableLogger,
        private val eventLogger: RewardsAnalytics) : Store<Any>() {

    private val stateRelay: BehaviorRelay<ViewState> = BehaviorRelay.createDefault(ViewState())
    /**
     * Equality comes from the data class, so repeated equal copies reach observers once.
     */
    val viewStates: Observable<ViewState> = stateRelay.distinctUntilChanged()

    /**
     * The relay is created with a default, so it holds a value from construction onward.
     */
    private val currentState: ViewState
        get() = stateRelay.value!!

    fun logHiddenCodeTapped() {
        eventLogger.trackTapHiddenVoucherCode()
    }

    fun logUseLaterTapped() {
        eventLogger.trackTapVoucherUseLater()
    }

    fun logUseNowTapped() {
        eventLogger.trackTapVoucherUseNow()
    }

    /**
     * Logs the error and raises the failed flag that matches the requested status. Other statuses
     * only keep the reset flags.
     */
    private fun handleUpdateFailure(dto: UpdateVoucherDto, exception: Throwable) {
        exceptionLogger.logThrowable(exception)
        when (dto.voucherStatus) {
            VoucherStatusFormat.UNUSED -> {
                emitState(currentState.copy(voucherMarkedUnUsed = false, voucherMarkedUnUsedFailed = true))
            }
            VoucherStatusFormat.USER_MARKED_USED -> {
                emitState(currentState.copy(voucherMarkedUsed = false, voucherMarkedUsedFailed = true))
            }
            else -> {}
        }
    }

    /**
     * Analytics for marking used or unused are sent only after the service call succeeds. The
     * opposite flag is cleared, so at most one of the two marked flags is true.
     */
    private fun handleUpdateSuccess(dto: UpdateVoucherDto) {
        when (dto.voucherStatus) {
            VoucherStatusFormat.UNUSED -> {
                eventLogger.trackTapVoucherMarkUnused()
                emitState(currentState.copy(voucherMarkedUnUsed = true, voucherMarkedUnUsedFailed = false, voucherMarkedUsed = false))
            }
            VoucherStatusFormat.USER_MARKED_USED -> {
                eventLogger.trackTapVoucherMarkUsed()
                emitState(currentState.copy(voucherMarkedUsed = true, voucherMarkedUsedFailed = false, voucherMarkedUnUsed = false))
            }
            else -> {}
        }
    }

    private fun emitState(state: ViewState) = stateRelay.accept(state)

    /**
     * Example: a USER_MARKED_USED update that succeeds emits three states. First loading is true
     * with all flags false, then voucherMarkedUsed is true, then loading is false with
     * voucherMarkedUsed still true.
     */
    fun updateVoucher(updateVoucherDto: UpdateVoucherDto) {
        subject.launch {
            // Set loading state
            emitState(currentState.copy(updateVoucherLoading = true, voucherMarkedUnUsed = false, voucherMarkedUnUsedFailed = false, voucherMarkedUsed = false, voucherMarkedUsedFailed = false))
            // Any exception from the service is caught here and sent to handleUpdateFailure, so
            // the final emit that clears loading still runs.
            runCatching {
                voucherService.updateVoucher(updateVoucherDto)
            }.onSuccess {
                handleUpdateSuccess(updateVoucherDto)
            }.onFailure {
                handleUpdateFailure(updateVoucherDto, it)
            }
            // Unset loading state
            emitState(currentState.copy(updateVoucherLoading = false))
        }
    }

    data class ViewState(val updateVoucherLoading: Boolean = false,
                         val voucherMarkedUsed: Boolean = false,
                         val voucherMarkedUsedFailed: Boolean = false,
                         val voucherMarkedUnUsed: Boolean = false,
                         val voucherMarkedUnUsedFailed: Boolean = false)

}
