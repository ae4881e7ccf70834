/*
 * Maps brand names to CardType, ignoring case and accepting the alias "mc", and falls back to
 * UNKNOWN; a card number's first digit can suggest such a name.
 */
package app.order.tracking

import app.order.model.OrderCard
import payment.model.CardType
import java.util.Locale

fun fromName(name: String?): CardType = when (name!!.lowercase(Locale.getDefault())) {
    "visa" -> CardType.VISA
    "mastercard", "mc" -> CardType.MASTERCARD
    "maestro" -> CardType.MAESTRO
    "amex" -> CardType.AMERICAN_EXPRESS
    else -> CardType.UNKNOWN
}

fun OrderCard.resolveType(): CardType = fromName(type)

fun guessBrandFromNumber(cardNumber: String): String? = when (cardNumber.getOrNull(0)) {
    '4' -> "visa"
    '5' -> "mastercard"
    else -> null
}
