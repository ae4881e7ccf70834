/*
 * Declares the Boolean switches a feed reader checks: twenty-five flag functions, eighteen
 * is-prefixed functions and thirteen read-only properties. All are abstract, so every implementer
 * must supply each one.
 */
package app.feed

/**
 * The on/off feature flags FeedManager.feedState exposes, read from remote config by
 * ApptimizeFeatureManager.ApptimizeFeatureFlag.
 */
interface FeedState {
  /**
   * Some names state the off case, such as melneToCashDisabled, foodCashPaymentDisabled and
   * foodCardPaymentDisabled, so callers must read each flag by its own wording rather than treat
   * true as on.
   */
  fun overrideEnabled(): Boolean
  fun legacyEnabled(): Boolean
  fun melneToEnabled(): Boolean
  fun melneToCashDisabled(): Boolean
  fun orderFoodEnabled(): Boolean
  fun foodCashPaymentDisabled(): Boolean
  fun foodCardPaymentDisabled(): Boolean
  fun payEnabled(): Boolean
  fun payAddCard(): Boolean
  fun loyaltyEnabled(): Boolean
  fun newEstimatesApi(): Boolean
  fun melneTo3dsCardDisabled(): Boolean
  fun melneToValueSelect(): Boolean
  fun orderStatusBarNewDesign(): Boolean
  fun melneToCardPaymentDisabled(): Boolean
  fun melneToCancellation(): Boolean
  fun noContactDelivery(): Boolean
  fun chatEnabled(): Boolean
  fun chatCaptainOaEnabled(): Boolean
  fun chatCaptainFoodEnabled(): Boolean
  fun promoSuggestions(): Boolean
  fun captainTipsEnabled(): Boolean
  fun orderTrackingNewDesign(): Boolean
  fun orderTrackingProgress(): Boolean
  fun dynamicDiscover(): Boolean

  // Each answers from the flag above it names, or else from a remote flag of its own name.
  fun isEnabled(): Boolean
  fun isEnabledForEta(): Boolean
  fun isExpandableFeedEnabled(): Boolean
  fun isRewardsEnabled(): Boolean
  fun isFoodDiscoverEnabled(): Boolean
  fun isDiscoverEnabled(): Boolean
  fun isApiV2Enabled(): Boolean
  fun isMultipartProgressEnabled(): Boolean
  fun isPreorderEnabled(): Boolean
  fun isDeliveryEnabled(): Boolean
  fun isShopsEnabled(): Boolean
  fun isCourierEnabled(): Boolean
  fun isWalletEnabled(): Boolean
  fun isCardEnabled(): Boolean
  fun isCashEnabled(): Boolean
  fun isPromoSubtitleEnabled(): Boolean
  fun isWalletHistoryEnabled(): Boolean
  fun isBalanceEnabled(): Boolean
  /**
   * These are abstract properties with no backing field required, so an implementer may compute
   * the value on each read, and two reads need not agree.
   */
  val isNoContactEnabled: Boolean
  val isPriceBreakdownEnabled: Boolean
  val isCashless: Boolean
  /**
   * isChatEnabled is declared apart from chatEnabled(), and isNoContactEnabled apart from
   * noContactDelivery(). Nothing here ties each pair together, so an implementer can answer them
   * differently.
   */
  val isChatEnabled: Boolean
  val isFeedAvailable: Boolean
  val liveTrackingEnabled: Boolean
  val trackingEnabled: Boolean
  val isHeldAmountEnabled: Boolean
  val isEtaEnabled: Boolean
  val isRefreshEnabled: Boolean
  val isAddCardScreenEnabled: Boolean
  val isTopUpEnabled: Boolean
  val isEtaSkipEnabled: Boolean
}
