package app.voucher.ui

import app.base.Store
import loyalty.history.presenter.LegacyHistoryView
import app.loyalty.logging.ThrowableLogger
import com.calvator.loyalty.voucher.model.VoucherDetailResponse
import com.calvator.loyalty.voucher.model.VoucherWalletEntry
import com.calvator.loyalty.voucher.model.VoucherWalletResponse
import k.m.b.b
import o.c.j_2
import o.c.x.a
import o.c.x.f_2

class VoucherWalletViewModel(
    private val voucherService: VoucherService,
    private val exceptionLogger: ThrowableLogger
) : Store<LegacyHistoryView>() {

    /**
     * Starts from a default ViewState with nothing loading, no error and empty lists.
     */
    private val stateSubject = b.b0(ViewState())

    val viewStates: j_2<ViewState> = stateSubject.n()

    /**
     * Non-null asserted, so a null from stateSubject throws NullPointerException.
     */
    private val currentState: ViewState
        get() = stateSubject.c0()!!

    /**
     * The wallet starts loading as soon as the model is built.
     */
    init {
        loadWallet()
    }

    fun fetchVoucher(voucherId: String) {
        disposables.d()
        val disposable = voucherService.getVoucherDetail(voucherId)
            .i(f_2 { emitState(currentState.copy(voucherLoading = true)) })
            .f(a { emitState(currentState.copy(voucherLoading = false)) })
            .m(::onVoucherFetchSuccess, ::onVoucherFailed)

        disposables.b(disposable)
    }

    private fun onVoucherFailed(throwable: Throwable) {
        exceptionLogger.logThrowable(throwable)
        // A detail failure is logged and hides progress but leaves ViewState unchanged. Nothing is
        // shown if no view is attached.
        value?.hideProgress()
    }

    private fun onVoucherFetchSuccess(voucherDetailResponse: VoucherDetailResponse) {
        value?.showVoucher(voucherDetailResponse)
    }

    /**
     * A successful load clears any earlier error and replaces all four lists.
     */
    private fun onWallet(voucherDetailResponse: VoucherWalletResponse) {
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
        // The error is stored while the previously loaded lists stay in place.
        emitState(
            currentState.copy(
                vouchersLoadingError = throwable
            )
        )
    }

    fun loadWallet() {
        disposables.d()
        val disposable = voucherService.getVoucherWallet()
            .i(f_2 { emitState(currentState.copy(vouchersLoading = true)) })
            .f(a { emitState(currentState.copy(vouchersLoading = false)) })
            .m(::onWallet, ::onWalletError)

        disposables.b(disposable)
    }

    private fun emitState(viewState: ViewState) {
        stateSubject.accept(viewState)
    }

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
