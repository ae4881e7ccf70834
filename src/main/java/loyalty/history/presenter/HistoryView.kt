package loyalty.history.presenter

import com.calvator.loyalty.voucher.model.VoucherDetailResponse

/**
 * Receives the outcome of a voucher load: showVoucher on success, showVoucherError on failure.
 */
interface HistoryView {
    fun showVoucher(response: VoucherDetailResponse)
    fun showVoucherError()
}
