package app.feed

/** Experiment option regarding whether a CTA should be present */
enum class CtaVariant(override val key: String = "") : KeyedOption {
  /**
   * ORIGINAL passes no key, so it falls back to the constructor default.
   */
  ORIGINAL,
  WITHOUT_CTA("A")
}
