/*
 * Functional interface turning an orderId Int into another Int; lambdas can implement it.
 */
package app.cache.location

fun interface IntResolver {
    fun resolve(
        orderId: Int
    ): Int
}
