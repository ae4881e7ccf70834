package app.feed

/**
 * Stand-in for the on/off feature flags FeedManager.feedState exposes, with the flags that
 * ApptimizeFeatureManager.ApptimizeFeatureFlag reads from remote config.
 */
interface FeedState {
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
}
