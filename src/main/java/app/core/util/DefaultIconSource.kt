/*
 * Singleton implementation of IconSource with no members of its own.
 */
package app.core.util

object DefaultIconSource : IconSource
