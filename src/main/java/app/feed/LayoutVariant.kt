package app.feed

/** Experiment option regarding whether the layout should be compact */
enum class LayoutVariant(override val key: String = "") : KeyedOption {
  /**
   * ORIGINAL passes no key, so it takes the constructor default.
   */
  ORIGINAL,
  COMPACT("A")
}
