/*
 * Loads the voucher wallet and single-voucher details from VoucherService. Wallet results go into
 * immutable ViewState snapshots kept in a BehaviorRelay, while detail results and detail errors go
 * straight to the attached view through value. Creating the model starts loadWallet at once. Each
 * load first disposes the previous request of the same kind, so a repeat call replaces it. Every
 * change copies currentState, so fields a copy does not name keep their earlier values.
 */
package app.voucher.ui

import app.base.Store
import loyalty.history.presenter.LegacyHistoryView
import app.loyalty.logging.ThrowableLogger
import com.calvator.loyalty.voucher.model.VoucherDetailResponse
import com.calvator.loyalty.voucher.model.VoucherWalletEntry
import com.calvator.loyalty.voucher.model.VoucherWalletResponse
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class VoucherWalletViewModel(
    private val voucherService: VoucherService,
    private val exceptionLogger: ThrowableLogger
) : Store<LegacyHistoryView>() {

    /**
     * The relay starts with a default ViewState, which is why the !! in currentState does not
     * fail.
     */
    private val stateSubject = BehaviorRelay.createDefault(ViewState())

    /**
     * Subscribers cannot push state, and each new one first receives the latest snapshot.
     */
    val viewStates: Observable<ViewState> = stateSubject.hide()

    private val currentState: ViewState
        get() = stateSubject.getValue()!!

    /**
     * Detail and wallet requests are tracked separately, so each load cancels only its own earlier
     * request.
     */
    private var voucherDisposable: Disposable? = null

    private var walletDisposable: Disposable? = null

    init {
        loadWallet()
    }

    fun fetchVoucher(voucherId: String) {
        // Disposing the old request runs its doFinally, which sets voucherLoading to false. The
        // new subscription's doOnSubscribe then sets it back to true, so the flag ends up true for
        // the new request.
        voucherDisposable?.dispose()
        val disposable = voucherService.getVoucherDetail(voucherId)
            .doOnSubscribe(Consumer { emitState(currentState.copy(voucherLoading = true)) })
            .doFinally(Action { emitState(currentState.copy(voucherLoading = false)) })
            .subscribe(::onVoucherFetchSuccess, ::onVoucherFailed)

        voucherDisposable = disposable
        disposables.add(disposable)
    }

    private fun onVoucherFailed(throwable: Throwable) {
        exceptionLogger.logThrowable(throwable)
        // A detail failure is logged and shows an error but leaves ViewState unchanged. Nothing is
        // shown if no view is attached.
        value?.showVoucherError()
    }

    private fun onVoucherFetchSuccess(voucherDetailResponse: VoucherDetailResponse) {
        value?.showVoucher(voucherDetailResponse)
    }

    private fun onWallet(voucherDetailResponse: VoucherWalletResponse) {
        // Success clears any earlier error and replaces all four lists together.
        emitState(
            currentState.copy(
                vouchersLoadingError = null,
                vouchers = voucherDetailResponse.vouchers,
                unusedVouchers = voucherDetailResponse.unusedVouchers,
                usedVouchers = voucherDetailResponse.usedVouchers,
                expiredVouchers = voucherDetailResponse.expiredVouchers
            )
        )
    }

    private fun onWalletError(throwable: Throwable) {
        exceptionLogger.logThrowable(throwable)
        // On error the earlier lists are kept, so stale vouchers can appear next to the error.
        emitState(
            currentState.copy(
                vouchersLoadingError = throwable
            )
        )
    }

    fun loadWallet() {
        walletDisposable?.dispose()
        val disposable = voucherService.getVoucherWallet()
            .doOnSubscribe(Consumer { emitState(currentState.copy(vouchersLoading = true)) })
            .doFinally(Action { emitState(currentState.copy(vouchersLoading = false)) })
            .subscribe(::onWallet, ::onWalletError)

        walletDisposable = disposable
        disposables.add(disposable)
    }

    private fun emitState(viewState: ViewState) {
        // The relay never terminates, so load errors reach the UI as state fields and not as
        // stream errors.
        stateSubject.accept(viewState)
    }

    /**
     * The two loading flags are separate, so a detail load and a wallet load can be in progress at
     * the same time.
     */
    data class ViewState(
        val voucherLoading: Boolean = false,
        val vouchersLoading: Boolean = false,
        val vouchersLoadingError: Throwable? = null,
        val vouchers: List<VoucherWalletEntry> = listOf(),
        val unusedVouchers: List<VoucherWalletEntry> = listOf(),
        val usedVouchers: List<VoucherWalletEntry> = listOf(),
        val expiredVouchers: List<VoucherWalletEntry> = listOf()
    )
}
