/*
 * Suspending no-argument contract that produces a value, covariant in its result type.
 */
package app.domain.common

interface SuspendSupplier<out T> {
    suspend fun run(): T
}
