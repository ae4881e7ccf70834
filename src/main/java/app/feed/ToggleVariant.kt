package app.feed

/** Experiment option regarding whether something should be shown or not */
enum class ToggleVariant(override val key: String = "") : KeyedOption {
  /**
   * ORIGINAL uses the constructor default key; SHOW is the only keyed entry.
   */
  ORIGINAL,
  SHOW("A")
}
