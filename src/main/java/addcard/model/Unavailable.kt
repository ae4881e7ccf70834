/*
 * Singleton transaction outcome used when the completion call itself fails.
 */
package addcard.model

object Unavailable : Result()
