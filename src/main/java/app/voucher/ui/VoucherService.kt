package app.voucher.ui

import app.loyalty.api.LoyaltyApi
import com.calvator.loyalty.voucher.model.UpdateVoucherDto
import com.calvator.loyalty.voucher.model.VoucherDetailResponse
import com.calvator.loyalty.voucher.model.VoucherWalletResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

/**
 * Passes voucher requests on to LoyaltyApi. The reads send the user's language, and their results
 * are observed on the Android main thread.
 */
class VoucherService(private val loyaltyService: LoyaltyApi,
                     private val userLanguage: () -> String) {
    fun getVoucherDetail(eventId: String): Single<VoucherDetailResponse> {
        // userLanguage is called on each request, so a language change applies to the next call.
        return loyaltyService.getVoucherDetail(eventId, userLanguage.invoke()).observeOn(mainThread())
    }

    fun getVoucherWallet(): Single<VoucherWalletResponse> {
        return loyaltyService.getVoucherWallet(userLanguage.invoke()).observeOn(mainThread())
    }

    /**
     * Returns nothing. Exceptions from the API go to the caller, which is the presenter's
     * runCatching.
     */
    suspend fun updateVoucher(dto: UpdateVoucherDto) {
        loyaltyService.updateVoucherStatus(dto)
    }
}
