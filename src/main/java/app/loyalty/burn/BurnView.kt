/*
 * Callbacks the presenter invokes on the screen, one for each redemption outcome: blocked, short
 * on points, missing membership, voucher code, plain or Emirates success, and error.
 */
package app.loyalty.burn

import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.model.BurnVoucherResponse

interface BurnView {
    fun showCannotRedeem()
    fun showInsufficientFunds(option: BurnOption)
    fun showEmiratesMembershipDialog()
    fun showVoucherCode(response: BurnVoucherResponse)
    fun showBurnSuccess(optionCategory: BurnOptionCategory)
    fun showEmiratesBurnSuccess(title: String, message: String)
    fun showBurnError(category: BurnOptionCategory)
}
