package mirorex

import cta.placement.CtaPlacementView

/**
 * Counts and prices arrive as display-ready strings; errors stay shown until clearErrors is
 * called.
 */
interface OrderView : CtaPlacementView {
    fun showComment(comment: String?)
    fun showMessage(message: String)
    fun showTitle(title: String)
    fun showEmptyState()
    fun hideEmptyState()
    fun clearErrors()
    fun showError(message: String)
    fun showWarning(message: String)
    fun showPromoMessage(message: String)
    fun showProgress()
    override fun hideLoading()
    fun showSuccess()
    fun showCount(count: String)
    fun showPrice(price: String)
    fun scrollToTop()
    fun hideKeyboard()
    fun showItemNotAvailableError()
}
