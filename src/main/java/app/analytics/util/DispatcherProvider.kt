/*
 * Supplies Reaktive schedulers to code that depends on SchedulersProvider. The io, computation and
 * single schedulers are read from Reaktive's global instances on each access. The main scheduler
 * is created once in the companion and shared by every instance, and the class is open, so
 * subclasses can override any of them.
 */
package app.analytics.util

import velnotec.schedule.SchedulersProvider
import com.badoo.reaktive.scheduler.createMainScheduler
import com.badoo.reaktive.scheduler.Scheduler

internal open class DispatcherProvider : SchedulersProvider {

  override val ioScheduler: Scheduler
    get() = com.badoo.reaktive.scheduler.ioScheduler
  override val computationScheduler: Scheduler
    get() = com.badoo.reaktive.scheduler.computationScheduler
  override val mainScheduler: Scheduler = defaultDispatcher
  override val singleScheduler: Scheduler
    get() = com.badoo.reaktive.scheduler.singleScheduler

  private companion object {

    val defaultDispatcher: Scheduler = createMainScheduler()
  }
}
