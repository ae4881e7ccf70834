/*
 * Card brands read by Gson from their lowercase JSON names. Both "mastercard" and "mc" map to
 * MASTERCARD.
 */
package payment.model

import com.google.gson.annotations.SerializedName

enum class CardType {
    @SerializedName("visa")
    VISA,
    @SerializedName("mastercard", alternate = arrayOf("mc"))
    MASTERCARD,
    @SerializedName("amex")
    AMERICAN_EXPRESS,
    @SerializedName("maestro")
    MAESTRO,
    UNKNOWN
}
