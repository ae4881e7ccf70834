package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import r.c.a1

/**
 * As an object there is one shared provider, and each call asks a1 again.
 */
object Dispatchers : DispatcherProvider {
  override fun mainDispatcher(): CoroutineDispatcher = a1.b()
  override fun defaultDispatcher(): MainCoroutineDispatcher = a1.c()
}
