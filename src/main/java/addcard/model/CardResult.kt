/*
 * Sealed parent of card lookup outcomes such as CardIdResult and NoCard.
 */
package addcard.model

sealed class CardResult
