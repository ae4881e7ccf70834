package app.domain.orders

import app.core.rx.Disposable
import app.core.rx.Observable
import app.order.GetActiveOrderInteractor

interface ActiveOrdersSubject : Observable<GetActiveOrderInteractor.GetActiveOrderResult> {
  override fun observe(onChange: (GetActiveOrderInteractor.GetActiveOrderResult) -> Unit): Disposable

  /**
   * Restarts polling, replacing any poll already running.
   */
  fun startPolling()
}
