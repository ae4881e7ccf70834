/*
 * Suspends for a time given in any TimeUnit by converting it to milliseconds for
 * kotlinx.coroutines.delay.
 */
package app.util.coroutines

import java.util.concurrent.TimeUnit

suspend fun delay(time: Int, unit: TimeUnit) = delay(time.toLong(), unit)

suspend fun delay(time: Long, unit: TimeUnit) = kotlinx.coroutines.delay(unit.toMillis(time))
