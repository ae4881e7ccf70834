/*
 * Presenter for the proceed area, adding start-up and injected address handlers.
 */
package app.checkout.proceed

import app.resources.Presenter

interface ProceedPresenter : Presenter<ProceedView>, PlaceOrderCallbacks {
    fun start()
    fun setHandlers(waiter: suspend () -> Unit, fixer: (Int) -> Unit)
}
