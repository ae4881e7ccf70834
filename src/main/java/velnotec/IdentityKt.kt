/*
 * Returns its argument unchanged; usable as a no-op mapping.
 */
package velnotec

fun <T> identity(t: T): T = t
