package cta.placement

/**
 * Loading is switched by separate show and hide calls, not by a flag.
 */
interface CtaPlacementView {
  fun hideLoading()
  fun setOnClick(onClick: () -> Unit)
  fun showLoading()
  fun showError()
}
