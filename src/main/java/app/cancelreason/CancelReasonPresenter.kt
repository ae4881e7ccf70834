/*
 * Cancel-reason screen actions: load reasons, select one, enter a comment, submit or go back.
 */
package app.cancelreason

import app.resources.Presenter

interface CancelReasonPresenter : Presenter<CancelReasonView> {
    fun submitComment(description: String)
    fun goBack(): Unit
    fun loadReasons(): Unit
    fun selectReason(reason: OrderCancellationItem.ReasonItem)
    fun submit(): Unit
}
