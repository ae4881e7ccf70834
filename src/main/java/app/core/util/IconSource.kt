/*
 * Marker interface with no members; DefaultIconSource implements it.
 */
package app.core.util

interface IconSource
