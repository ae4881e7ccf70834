package app.feed

/** Experiment option with a label and a key */
enum class ExperimentVariant(val label: String?, override val key: String = "") : KeyedOption {
  /**
   * ORIGINAL carries a null label, so code reading label must handle null.
   */
  ORIGINAL(null),
  VARIANT_A("1", "A")
}
