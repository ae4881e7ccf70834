/*
 * Declares the same two voucher callbacks as HistoryView, for success and failure.
 */
package loyalty.history.presenter

import com.calvator.loyalty.voucher.model.VoucherDetailResponse

interface LegacyHistoryView {
    fun showVoucher(response: VoucherDetailResponse)
    fun showVoucherError()
}
