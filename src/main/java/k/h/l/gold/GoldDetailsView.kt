/*
 * Lets the presenter ask the screen to show extra how-it-works info.
 */
package k.h.l.gold

import com.calvator.loyalty.model.HowItWorksMoreInfo

interface GoldDetailsView {

    fun showHowItWorksMoreInfo(info: HowItWorksMoreInfo)
}
