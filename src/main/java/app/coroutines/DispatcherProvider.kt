/*
 * Exposes a main and a default coroutine dispatcher behind one interface.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
  val mainDispatcher: CoroutineDispatcher
  val defaultDispatcher: CoroutineDispatcher
}
