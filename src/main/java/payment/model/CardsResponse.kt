/*
 * Response wrapper for the list of saved cards, which may be null.
 */
package payment.model

data class CardsResponse(val cards: List<ObscuredCard>?)
