/*
 * Singleton card outcome returned when the card status lookup fails.
 */
package addcard.model

object NoCard : CardResult()
