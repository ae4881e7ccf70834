package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * As an object there is one shared provider, and each call asks kotlinx.coroutines.Dispatchers again.
 */
object Dispatchers : DispatcherProvider {
  override val mainDispatcher: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
  override val defaultDispatcher: MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}
