/*
 * Screen actions the presenter drives: listing all offers, explanations, unlock hints, and rewards
 * for a burn option.
 */
package app.loyalty.recommendations

import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.recommendations.model.HowToUnlockOffer
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory

interface OfferRecommendationsView {

    fun showAllOffers()

    fun showHowItWorks(moreInfo: HowItWorksMoreInfo?)

    fun showUnlockOffer(howToUnlockOffer: HowToUnlockOffer?, moreInfo: HowItWorksMoreInfo?)

    /**
     * Used when no cached burn option exists; metadata comes from the tapped offer as is.
     */
    fun showRewardsForBurnOption(burnOptionId: Int, metadata: Map<String, String>)

    fun showBurnOption(burnOption: BurnOption, category: BurnOptionCategory, metadata: Map<String, String>)
}
