/*
 * Singleton IdGenerator that returns a new random UUID string on each call.
 */
package app.android

import java.util.UUID

object UuidGenerator : IdGenerator {

  override fun generate(): String = UUID.randomUUID().toString()
}
