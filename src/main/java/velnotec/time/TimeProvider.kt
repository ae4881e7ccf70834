/*
 * Clock returning a Long; VelnotecComponent passes it to EventService and SessionService.
 */
package velnotec.time

fun interface TimeProvider {
    fun currentTimeMillis(): Long
}
