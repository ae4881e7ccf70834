package app.feed

/**
 * This class is a central place where we can list all the named feature flags for our project.
 */
enum class FeatureFlag(val key: String) {
  /**
   * List of flags for Order Anything feature
   */
  CALVATOR_PAY("calvator_pay"),
  CHAT("feature_flag_chat"),
  CHAT_CAPTAIN_OA("captain_chat_for_oa"),
  CHAT_CAPTAIN_FOOD("captain_chat_for_food"),
  /**
   * The key carries a "v1" suffix that the entry name lacks.
   */
  ORDER_ANYTHING("order_anything_v1"),
  ORDER_ANYTHING_CASH_DISABLED("order_anything_cash_disabled"),
  /**
   * The key says "cards_payment", in the plural unlike the entry name. Keep the string as written.
   */
  ORDER_ANYTHING_CARD_PAYMENT_DISABLED("order_anything_cards_payment_disabled"),
  ORDER_ANYTHING_3DS_CARD_DISABLED("order_anything_3ds_cards_disabled"),
  ORDER_ANYTHING_CANCELLATION("order_anything_cancellation"),
  ORDER_ANYTHING_VALUE_SELECT("order_anything_value_select"),

  /**
   * List of flags for Order Food
   */
  ORDER_FOOD("order_food"),
  FOOD_CASH_PAYMENT_DISABLED("food_cash_payment_disabled"),
  FOOD_CARD_PAYMENT_DISABLED("food_card_payment_disabled"),

  /** Flag for add card on pay feature */
  CALVATOR_PAY_ADD_CARD("calvator_pay_add_card_enabled"),

  /**
   * Flag for loyalty feature enable/disable
   */
  LOYALTY("loyalty"),

  /**
   * Promo suggestions feature flag
   */
  PROMO_SUGGESTIONS("promo_suggestions"),

  /**
   * No contact delivery
   */
  NO_CONTACT_DELIVERY("no_contact_deliveries"),

  /**
   * Captain tips feature flag
   */
  CAPTAIN_TIPS("captain_tips"),

  /**
   * Flag to enable new Order Tracking Design
   */
  ORDER_TRACKING_NEW_DESIGN("order_tracking_v2"),

  /**
   * Flag to enable new Order status bar
   */
  ORDER_STATUS_BAR_NEW_DESIGN("order_status_bar_v2"),

  /**
   * Flag to enable new estimates api
   */
  NEW_ESTIMATES_API("new_estimations_api_enabled"),

  /**
   * Flag to enable new shops screen
   */
  NEW_SHOPS_SCREEN("new_shops_screen_enabled"),

  /**
   * Flag to enable new order tracking design progress
   */
  ORDER_TRACKING_PROGRESS("order_tracking_v2_progress_enabled"),

  /**
   * Flag to enable the v1 of dynamic discover.
   */
  DYNAMIC_DISCOVER("dynamic_discover_v1"),

  /**
   * Flags read under the FeedState member names they answer
   */
  ENABLED("enabled"),
  API_V2("api_v2_enabled"),
  EXPANDABLE_FEED("expandable_feed_enabled"),
  PREORDER("preorder_enabled"),
  DELIVERY("delivery_enabled"),
  WALLET_HISTORY("wallet_history_enabled"),
  BALANCE("balance_enabled"),
  PRICE_BREAKDOWN("price_breakdown_enabled"),
  FEED_AVAILABLE("feed_available"),
  LIVE_TRACKING("live_tracking_enabled"),
  TRACKING("tracking_enabled"),
  HELD_AMOUNT("held_amount_enabled"),
  REFRESH("refresh_enabled"),
  TOP_UP("top_up_enabled"),
  ETA_SKIP("eta_skip_enabled");
}
