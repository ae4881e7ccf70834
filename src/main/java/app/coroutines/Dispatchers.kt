package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * As an object there is one shared provider, and each call asks kotlinx.coroutines.Dispatchers again.
 */
object Dispatchers : DispatcherProvider {
  override val mainDispatcher: MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
  override val defaultDispatcher: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
}
