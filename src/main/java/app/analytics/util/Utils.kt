/*
 * Helpers for a random version 4 UUID string and the wall-clock time in milliseconds since the
 * Unix epoch.
 */
package app.analytics.util

import java.util.UUID

internal fun generateUuid(): String {
  return UUID.randomUUID().toString()
}

internal fun nowMillis(): Long {
  return System.currentTimeMillis()
}
