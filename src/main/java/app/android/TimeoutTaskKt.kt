/*
 * Calls runWithTimeout with a fixed one-second limit.
 */
package app.android

import java.util.concurrent.TimeUnit

suspend inline fun <T> TimeoutTask<T>.withOneSecondTimeout(initial: T, noinline block: suspend () -> Unit) =
  runWithTimeout(1, TimeUnit.SECONDS, initial, block)
