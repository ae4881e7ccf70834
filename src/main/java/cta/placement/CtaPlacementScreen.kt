package cta.placement

/**
 * Exposes loading as a single flag, unlike the view's show/hide pair.
 */
interface CtaPlacementScreen {
  fun setLoading(isLoading: Boolean)
  val view: CtaPlacementView

}
