package cta.placement

/**
 * Exposes loading as a single flag, next to the view that shows placement errors.
 */
interface CtaPlacementScreen {
  fun setLoading(isLoading: Boolean)
  val view: CtaPlacementView

}
