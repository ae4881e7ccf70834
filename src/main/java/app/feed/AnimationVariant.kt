package app.feed

/** Experiment option regarding animations */
enum class AnimationVariant(override val key: String = "") : KeyedOption {
  /**
   * Only ORIGINAL relies on the default key; every other entry names its key.
   */
  ORIGINAL,
  ONLY_ANIM("A"),
  FULL_FLEDGED("B")
}
