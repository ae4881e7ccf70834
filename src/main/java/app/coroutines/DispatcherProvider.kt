package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Depending on this interface lets other dispatchers be passed in instead of Dispatchers.
 */
interface DispatcherProvider {
  fun mainDispatcher(): CoroutineDispatcher
  fun defaultDispatcher(): CoroutineDispatcher
}
