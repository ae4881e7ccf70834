package app.feed

/**
 * Experiment option regarding the icon size.
 */
enum class IconVariant(override val key: String = "") : KeyedOption {
  /**
   * ORIGINAL omits its key, while BIG and TINY pass theirs explicitly.
   */
  ORIGINAL,
  BIG("A"),
  TINY("B")
}
