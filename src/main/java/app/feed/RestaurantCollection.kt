/*
 * ORIGINAL takes a null label and the default key; each other collection carries a label and a
 * letter key.
 */
package app.feed

/** Collection type experiment option */
enum class RestaurantCollection(val label: String?, override val key: String = "") : KeyedOption {
  ORIGINAL(null),
  CURATED("curated", "A"),
  RANDOMIZED("randomized", "B"),
  BESTSELLERS("bestsellers", "C"),
  DISCOUNTED("discounted", "D"),
  BUDGET("budget", "E")
}
