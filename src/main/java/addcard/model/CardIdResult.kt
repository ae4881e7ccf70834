/*
 * Card lookup hit carrying a numeric id; its toString prints CardId(cardId=…).
 */
package addcard.model

data class CardIdResult(val cardId: Int) : CardResult() {
   override fun toString(): String = "CardId(cardId=$cardId)"
}
