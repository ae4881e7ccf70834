/*
 * Presenter contract adding message injection, reload and a suspendable wait.
 */
package payment.card.form

import app.resources.Presenter

interface PayPresenter : Presenter<PayView>, PayEvents {

    fun setMessage(message: PayPlacementItem.PayPlacementMessage)

    fun reload()
    suspend fun join()
}
