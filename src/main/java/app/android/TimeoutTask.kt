/*
 * Contract to run a suspending block under a time limit, with cancellation.
 */
package app.android

import java.util.concurrent.TimeUnit

interface TimeoutTask<in Value> {

  suspend fun runWithTimeout(
    time: Long,
    unit: TimeUnit,
    initial: Value,
    block: suspend () -> Unit
  )

  fun cancel()
}
