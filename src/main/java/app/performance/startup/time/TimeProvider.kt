/*
 * Abstracts the clock so startup timing can use any millisecond source.
 */
package app.performance.startup.time

interface TimeProvider {
    fun now(): Long
}
