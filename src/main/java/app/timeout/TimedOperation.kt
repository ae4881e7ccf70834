/*
 * Runs a suspending block given a timeout, its unit and a value.
 */
package app.timeout

import java.util.concurrent.TimeUnit

interface TimedOperation<V> {
    suspend fun invokeTimed(
        timeout: Long,
        unit: TimeUnit,
        value: V,
        block: suspend () -> Unit
    )
}
