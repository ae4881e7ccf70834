/*
 * Single-method contract that converts an Int key into a Long.
 */
package app.ui.util

interface IntToLongMapper {
    fun map(key: Int): Long
}
