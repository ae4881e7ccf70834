/*
 * Supplies the coroutine dispatchers for main-thread and IO work.
 */
package app.repository.factory

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
  val main: CoroutineDispatcher
  val io: CoroutineDispatcher
}
