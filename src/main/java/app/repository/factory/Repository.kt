package app.repository.factory

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Exposes the standard IO and Main dispatchers. Default is never handed out.
 */
class Repository : DispatcherProvider {

  private val ioDispatcher = Dispatchers.IO
  private val mainDispatcher = Dispatchers.Main

  init {
    // The default dispatcher is looked up but not exposed.
    Dispatchers.Default
  }

  override val io: CoroutineDispatcher
    get() = ioDispatcher

  override val main: CoroutineDispatcher
    get() = mainDispatcher

}
