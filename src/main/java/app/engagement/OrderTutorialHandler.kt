/*
 * Holds three tutorial settings in memory, each loaded from preferences at construction: whether
 * to show the loyalty gift, whether to show the captain chat tooltip, and which loyalty hint to
 * use. Each setter goes through a private update method that writes to preferences only when the
 * value changes, which keeps memory and storage in step. getLoyaltyHint also consults FeedManager
 * and reports NONE unless the feed is available and the animation variant is ONLY_ANIM or
 * FULL_FLEDGED.
 */
package app.engagement

import app.feed.AnimationVariant
import app.feed.FeedManager
import app.storage.PrefsStore

class OrderTutorialHandler(private val featureManager: FeedManager,
                           private val prefManager: PrefsStore) : TutorialHandler {

    companion object {
        private const val PREF_KEY_SHOW_LOYALTY_GIFT = "PreferenceOrderTutorialHandler_showLoyaltyGift"
        private const val PREF_KEY_SHOW_LOYALTY_HINT = "PreferenceOrderTutorialHandler_showLoyaltyHint"
        private const val PREF_KEY_SHOW_CAPTAIN_TOOL_TIP = "PreferenceOrderTutorialHandler_showCaptainChatToolTip"
    }

    /**
     * Both flags default to true, so a fresh install shows the gift and the tooltip until they are
     * set to false.
     */
    private var showLoyaltyGift: Boolean =
            prefManager.getBoolean(PREF_KEY_SHOW_LOYALTY_GIFT, true)

    private var showCaptainChatToolTip: Boolean =
            prefManager.getBoolean(PREF_KEY_SHOW_CAPTAIN_TOOL_TIP, true)

    /**
     * Stored as the enum's name string, falling back to HIGH when the key is absent or the store
     * returns null.
     */
    private var loyaltyHint: String = loadLoyaltyHint()

    override fun shouldShowLoyaltyGift(): Boolean {
        return showLoyaltyGift
    }

    override fun setShowLoyaltyGift(value: Boolean) {
        updateLoyaltyGift(value)
    }

    override fun setShowCaptainChatToolTip(value: Boolean) {
        updateCaptainChatToolTip(value)
    }

    override fun setLoyaltyHint(value: TutorialHandler.LoyaltyHint) {
        updateLoyaltyHint(value.name)
    }

    override fun shouldShowCaptainChatToolTip(): Boolean {
        return showCaptainChatToolTip
    }

    override fun getLoyaltyHint(): TutorialHandler.LoyaltyHint {
        val animationVariant = featureManager.config.animationVariant
        val isFeedAvailable = featureManager.feedState.isFeedAvailable
        return when {
            // The stored hint is returned only when both checks pass; valueOf throws
            // IllegalArgumentException if the stored string is not a LoyaltyHint name.
            isFeedAvailable && (animationVariant == AnimationVariant.ONLY_ANIM || animationVariant == AnimationVariant.FULL_FLEDGED) ->
                TutorialHandler.LoyaltyHint.valueOf(loyaltyHint)
            else -> TutorialHandler.LoyaltyHint.NONE
        }
    }

    private fun loadLoyaltyHint(): String {
        return prefManager.getString(PREF_KEY_SHOW_LOYALTY_HINT, TutorialHandler.LoyaltyHint.HIGH.name)
                ?: TutorialHandler.LoyaltyHint.HIGH.name
    }

    private fun updateCaptainChatToolTip(value: Boolean) {
        if (showCaptainChatToolTip != value) {
            showCaptainChatToolTip = value
            prefManager.putBoolean(PREF_KEY_SHOW_CAPTAIN_TOOL_TIP, value)
        }
    }

    private fun updateLoyaltyGift(value: Boolean) {
        if (showLoyaltyGift != value) {
            showLoyaltyGift = value
            prefManager.putBoolean(PREF_KEY_SHOW_LOYALTY_GIFT, value)
        }
    }

    /**
     * Compares names, so setting the hint that is already held skips the write.
     */
    private fun updateLoyaltyHint(value: String) {
        if (loyaltyHint != value) {
            loyaltyHint = value
            prefManager.putString(PREF_KEY_SHOW_LOYALTY_HINT, value)
        }
    }
}
