/*
 * Card details built from a single expiry string and converted into an Adyen CSE Card. create
 * splits the expiry into month and year and widens short years before it constructs the object.
 * toAdyenEncryptedCard then copies each field over.
 */
package app.discover.model

import java.util.Date

data class AdyenCardDetails(
    val name: String,
    val number: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvc: String
) {
    companion object {
        /**
         * Years shorter than four characters get the prefix, so "25" becomes "2025".
         */
        const val YEAR_LENGTH = 4
        fun create(
            name: String,
            number: String,
            expires: String,
            cvc: String
        ): AdyenCardDetails {
            // Splits on "/", so "07/25" gives month "07". Input with no slash puts the whole
            // string in both month and year.
            val expiryMonth = expires.split("/").firstOrNull() ?: "00"
            // Two-digit years get the "20" prefix, the "00" fallback included
            val expiryYear = (expires.split("/").lastOrNull() ?: "00")
                .let { if (it.length < YEAR_LENGTH) "20$it" else it }

            return AdyenCardDetails(
                name = name,
                number = number,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                cvc = cvc
            )
        }
    }

    /**
     * Converts to Adyen card format, dated now.
     */
    fun toAdyenEncryptedCard(): adyen.com.adyencse.pojo.Card {
        val card = adyen.com.adyencse.pojo.Card()
        card.setNumber(number)
        card.setCardHolderName(name)
        card.setCvc(cvc)
        card.setExpiryMonth(expiryMonth)
        card.setExpiryYear(expiryYear)
        card.setGenerationTime(Date())
        return card
    }
}
