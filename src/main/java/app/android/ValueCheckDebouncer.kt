package app.android

import app.coroutines.CoroutineUtils
import java.util.concurrent.TimeUnit

/*
 * Allows to make a delayed action with the cancelation based on
 * the previous activations with the same value
 */
class ValueCheckDebouncer<V> : TimeoutTask<V> {
  var lastValue: V? = null
  var cancelled = false

  override suspend fun runWithTimeout(timeout: Long, unit: TimeUnit, value: V, block: suspend () -> Unit) {
    cancelled = false

    // A repeated value returns at once, so only the first call for that value waits and can run
    // the block.
    if (lastValue == value) return
    lastValue = value

    CoroutineUtils.delay(timeout, unit)

    // Runs only if no other value arrived during the delay and cancel() was not called since this
    // call began.
    if (lastValue == value && !cancelled) {
      block()
    }
  }

  override fun cancel() {
    cancelled = true
  }
}
