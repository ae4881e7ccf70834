/*
 * Contract for tutorial settings: loyalty gift and captain chat tooltip visibility, plus a
 * three-level loyalty hint.
 */
package app.engagement

interface TutorialHandler {

    enum class LoyaltyHint {
        HIGH, SLIGHT, NONE
    }

    fun shouldShowLoyaltyGift(): Boolean
    fun setShowLoyaltyGift(value: Boolean)
    fun setShowCaptainChatToolTip(value: Boolean)
    fun setLoyaltyHint(value: LoyaltyHint)
    fun shouldShowCaptainChatToolTip(): Boolean
    fun getLoyaltyHint(): LoyaltyHint
}
