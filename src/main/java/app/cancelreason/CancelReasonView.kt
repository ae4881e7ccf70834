/*
 * Cancel-reason screen contract that the presenter drives: progress, the reason list, comment and
 * submit enabling, and error or empty states.
 */
package app.cancelreason

import app.order.model.Order

interface CancelReasonView {
    fun showCommentState(orderUuid: Order)
    fun showProgress()
    fun hideProgress()
    fun setSubmitEnabled(submitEnabled: Boolean)
    fun showReasons(reasons: List<OrderCancellationItem>, oldReasons: String?)
    fun setCommentEnabled(commentEnabled: Boolean)
    fun showError()
    fun showEmpty()
}
