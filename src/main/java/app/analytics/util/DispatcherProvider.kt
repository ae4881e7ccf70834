package app.analytics.util

import velnotec.schedule.SchedulersProvider
import k.f.a.e.f_2
import k.f.a.e.m_2
import k.f.a.e.n_2

internal open class DispatcherProvider : SchedulersProvider {

  override val ioScheduler: m_2
    get() = n_2.b()
  override val computationScheduler: m_2
    get() = n_2.a()
  /**
   * Unlike the other schedulers, this one is fixed once from a shared companion value rather than
   * fetched on every access.
   */
  override val mainScheduler: m_2 = defaultDispatcher
  override val singleScheduler: m_2
    get() = n_2.c()

  private companion object {

    val defaultDispatcher: m_2 = f_2.a()
  }
}
