/*
 * A single-method contract for passing a Throwable to some error-handling routine.
 */
package app.base

interface ErrorHandler {
    fun handle(throwable: Throwable)
}
