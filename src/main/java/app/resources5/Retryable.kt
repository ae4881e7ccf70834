/*
 * Contract for objects that expose a single retry action.
 */
package app.resources5

interface Retryable {
    fun retry()
}
