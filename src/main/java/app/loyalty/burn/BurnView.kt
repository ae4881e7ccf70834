package app.loyalty.burn

import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.model.BurnVoucherResponse

/**
 * The presenter calls these through a nullable view, so calls are skipped while no view is
 * attached.
 */
interface BurnView {
    fun showConfirmation()
    fun showInsufficientFunds(option: BurnOption)
    fun showEmiratesSuccess()
    fun showVoucherCode(response: BurnVoucherResponse)
    fun showBurnSuccess(optionCategory: BurnOptionCategory)
    fun showVoucher(title: String, message: String)
    fun showBurnError(category: BurnOptionCategory)
}
