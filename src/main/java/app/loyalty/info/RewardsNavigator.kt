/*
 * Declares the navigation targets the rewards screen can open, from the voucher wallet and history
 * to a single reward's detail.
 */
package app.loyalty.info

import android.widget.ImageView
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory

/**
 * Navigation callbacks of the rewards screen (RewardsActivity).
 */
interface RewardsNavigator {
    fun showVoucherWallet()
    fun showHistory()
    fun showHowItWorksMoreInfo(howItWorksMoreInfo: HowItWorksMoreInfo)
    fun showGoldDetail()
    /**
     * imageView is optional and defaults to null.
     */
    fun goToRewardsDetail(item: BurnOption, category: BurnOptionCategory, imageView: ImageView? = null)
}
