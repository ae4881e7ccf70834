package app.feed

/** Experiment option regarding the order of the list */
enum class ListSortOrder(val label: String, override val key: String = "") : KeyedOption {
  RECENT_ORDER("recent"),
  /**
   * The label and key differ: this entry is labelled "recommended" but keyed "A".
   */
  RECENT_TIME_SLOT("recommended", "A")
}
