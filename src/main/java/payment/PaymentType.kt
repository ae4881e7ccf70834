/*
 * Maps payment type strings to enum constants by exact match, falling back to CASH when nothing
 * matches.
 */
package payment

import java.util.EnumSet

enum class PaymentType(val value: String) {
    CASH("cash"), CARD("card"), WALLET("wallet");

    companion object {
        fun fromValue(type: String): PaymentType {
            return EnumSet.allOf(PaymentType::class.java).firstOrNull { it.value == type } ?: CASH
        }
    }
}
