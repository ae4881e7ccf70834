/*
 * Contract that maps a name string to an Int size, with the computation left to implementations.
 */
package app.analytics.util

interface NameLookup {

  fun calculateSize(name: String): Int
}
