/*
 * Keeps the latest active-order result for observers and controls polling for it. User-type
 * changes from the user manager start polling for USER or reset the result to Empty for other
 * types. Each polled result is stored in a value subject, and polling stops once nobody observes
 * or a result is Empty. Polling also restarts when the first observer subscribes or when
 * startPolling is called. The polling handle and the last seen user type are shared by these
 * paths.
 */
package app.domain.orders

import app.cache.inject.AuthRepository
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.core.rx.Disposable
import app.core.rx.PollingSubject
import app.core.rx.SubscriptionCounter
import app.core.rx.ValueSubject
import app.order.GetActiveOrderInteractor
import app.ui.util.timedWork
import app.user.model.UserType
import app.util.coroutines.launchScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class ActiveOrdersChecker(
  userRepository: UserManager,
  getActiveOrderInteractor: GetActiveOrderInteractor,
  configRepository: AuthRepository,
  dispatchers: DispatcherProvider
) : ActiveOrdersSubject {

  /**
   * Handle of the current polling run; each start disposes the previous handle first, so at most
   * one run feeds applyActiveOrder.
   */
  private var subscription: Disposable? = null

  private val pollingSubject: PollingSubject<GetActiveOrderInteractor.GetActiveOrderResult> =
    timedWork({ getActiveOrderInteractor.run() }, configRepository, dispatchers)

  private val activeOrdersSubject =
    ValueSubject<GetActiveOrderInteractor.GetActiveOrderResult>(GetActiveOrderInteractor.GetActiveOrderResult.Empty)

  private val subscriptionCounter = SubscriptionCounter()

  /**
   * Volatile so the unlocked first comparison in setOrderStatus sees writes made under the lock on
   * other threads.
   */
  @Volatile
  private var orderStatus: UserType = UserType.UNKNOWN

  init {
    launchScope(dispatchers.defaultDispatcher) {
      userRepository.observeUserType()
        .catch {
          Timber.e(it)
        }
        .collect { userType ->
          setOrderStatus(userType)
        }
    }
    // Poll only while somebody observes the active orders
    subscriptionCounter.observeCount { count ->
      if (count == 1) {
        subscription?.dispose()
        // Count 1 is the step from no observers to one, so later observers do not restart a
        // running poll.
        subscription = pollingSubject.observe { applyActiveOrder(it) }
      } else if (count <= 0) {
        subscription?.dispose()
      }
    }
  }

  override fun observe(onChange: (GetActiveOrderInteractor.GetActiveOrderResult) -> Unit): Disposable {
    // The counter wraps the subject's subscription, so disposing it lowers the count that drives
    // polling; new observers first get the current value, initially Empty.
    return subscriptionCounter.subscribe(activeOrdersSubject.observe(onChange))
  }

  override fun startPolling() {
    subscription?.dispose()
    subscription = pollingSubject.observe { applyActiveOrder(it) }
  }

  private fun applyActiveOrder(activeOrder: GetActiveOrderInteractor.GetActiveOrderResult) {
    activeOrdersSubject.value = activeOrder
    // The value is published before stopping, so observers still receive the Empty result that
    // ends polling.
    if (subscriptionCounter.getCurrentCount() <= 0 || activeOrder is GetActiveOrderInteractor.GetActiveOrderResult.Empty) {
      subscription?.dispose()
    }
  }

  private fun setOrderStatus(userType: UserType) {
    // Double-checked locking: the cheap check skips the lock when the type is unchanged, and the
    // second check stops two threads that both passed the first from restarting polling twice.
    if (orderStatus != userType) {
      synchronized(this) {
        if (orderStatus != userType) {
          subscription?.dispose()
          orderStatus = userType
          if (userType == UserType.USER) {
            subscription = pollingSubject.observe {
              applyActiveOrder(it)
            }
          } else {
            // Any non-USER type, including UNKNOWN, clears the stored result while polling stays
            // stopped.
            activeOrdersSubject.value = GetActiveOrderInteractor.GetActiveOrderResult.Empty
          }
        }
      }
    }
  }
}
