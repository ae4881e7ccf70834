/*
 * Pairs each UI experiment flag with its key string; the keys are kept as written, mixing
 * upper-case and lower-case forms.
 */
package app.feed

/**
 * A list of UI experiment flags.
 */
enum class UiExperimentFlag(val key: String) {
  YODA_RECOMMENDATIONS("NOW_YODA_RECOMMENDATION_VARIANT"),
  DISH_EXPERIENCE("DISH_EXPERIENCE"),
  RESTAURANT_SEARCH_BAR("restaurant_search"),
  LOYALTY_SHOWCASE("LOYALTY_SHOWCASE"),
  DISCOVER_UI("compact_discover_ui"),
  SELF_DELIVERY_LABEL("self_delivery_label"),
  DELIVERY_UI("delivery_ui"),
  DISCOVER_REORDER("discover_reorder")
}
