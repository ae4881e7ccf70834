/*
 * Starts coroutines in GlobalScope on a caller-given context, so they are tied to no lifecycle and
 * run until done or cancelled, and forwards timed delays to a TimeUnit-based helper.
 */
package app.coroutines

import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoroutineUtils {
  fun <T> async(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
  ) =
    GlobalScope.async(context, block = block)

  fun launch(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
  ) =
    GlobalScope.launch(context, block = block)

  /**
   * With LAZY start the returned Job does nothing until start() or join() is called on it.
   */
  fun launchLazy(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
  ) =
    GlobalScope.launch(
      context,
      start = CoroutineStart.LAZY,
      block = block
    )

  suspend fun delay(
    timeout: Long,
    unit: TimeUnit
  ) {
    app.util.coroutines.delay(timeout, unit)
  }
}
