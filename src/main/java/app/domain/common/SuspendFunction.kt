/*
 * Suspending one-argument function contract, contravariant in its input and covariant in its
 * result.
 */
package app.domain.common

interface SuspendFunction<out T, in I> {
    suspend fun run(input: I): T
}
