/*
 * Runs block through operation with a fixed one-second timeout.
 */
package app.timeout

import java.util.concurrent.TimeUnit

suspend fun <T> withTimeout(operation: TimedOperation<T>, value: T, block: suspend () -> Unit) =
        operation.invokeTimed(1, TimeUnit.SECONDS, value, block)
