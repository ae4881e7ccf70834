/*
 * Runs block until it succeeds, with exponential backoff between attempts.
 */
package app.network.retry

import kotlinx.coroutines.delay

suspend fun <T> executeWithRetry(
    maxAttempts: Int = 3,
    initialDelay: Long = 100,
    maxDelay: Long = 1_000,
    factor: Double = 2.0,
    onFailure: (Exception) -> Unit = ::logFailure,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    for (i in 0 until maxAttempts - 1) {
        try {
            return block()
        } catch (exception: Exception) {
            onFailure(exception)
            delay(currentDelay)
            // With the defaults, the waits are 100 and then 200 ms. The delay doubles each time
            // and is capped at maxDelay, so it goes 100, 200, 400, 800, 1000.
            currentDelay = (currentDelay * factor)
                .toLong()
                .coerceAtMost(maxDelay)
        }
    }
    // The last attempt runs without a catch, so its exception reaches the caller. If maxAttempts ≤
    // 1, only this single attempt runs.
    return block()
}
