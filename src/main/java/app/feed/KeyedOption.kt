package app.feed

/**
 * A UI experiment option that has a preassigned key.
 */
interface KeyedOption {
  /**
   * Keys repeat across option types, so a key alone does not identify an experiment.
   */
  val key: String
}
