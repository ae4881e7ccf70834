/*
 * Translates payment error codes such as "PS-7" into Int message constants from StringResources.
 * The table is one read-only map built when an instance is created, and callers look a code up by
 * exact key. Many codes resolve to a shared constant, and a code outside the table has no entry.
 */
package app.resources6

/**
 * Holds no other state, and each instance builds its own copy of the table.
 */
public class PaymentErrorMessages {
    /**
     * Keys match only exactly, so "PS-07" or "ps-7" find nothing. values["PS-8"] returns
     * PAY_ERROR_MESSAGE_PS_7, the same constant as "PS-7", "PS-21", "PS-24", "PS-29", "PS-38" and
     * "PS-45". Codes 1 to 45 plus "PS-999" are present, and values["PS-46"] returns null, so any
     * default message must come from the caller. Iteration follows the listed order because mapOf
     * keeps insertion order.
     */
    val values: Map<String, Int> = mapOf(
        "PS-1" to StringResources.PAY_ERROR_MESSAGE_PS_1,
        "PS-2" to StringResources.PAY_ERROR_MESSAGE_PS_2,
        "PS-3" to StringResources.PAY_ERROR_MESSAGE_PS_3,
        "PS-4" to StringResources.PAY_ERROR_MESSAGE_PS_4,
        "PS-5" to StringResources.PAY_ERROR_MESSAGE_PS_5,
        "PS-6" to StringResources.PAY_ERROR_MESSAGE_PS_6,
        "PS-7" to StringResources.PAY_ERROR_MESSAGE_PS_7,
        "PS-8" to StringResources.PAY_ERROR_MESSAGE_PS_7,
        "PS-9" to StringResources.PAY_ERROR_MESSAGE_PS_3,
        "PS-10" to StringResources.PAY_ERROR_MESSAGE_PS_10,
        "PS-11" to StringResources.PAY_ERROR_MESSAGE_PS_11,
        "PS-12" to StringResources.PAY_ERROR_MESSAGE_PS_12,
        "PS-13" to StringResources.PAY_ERROR_MESSAGE_PS_13,
        "PS-14" to StringResources.PAY_ERROR_MESSAGE_PS_14,
        "PS-15" to StringResources.PAY_ERROR_MESSAGE_PS_15,
        "PS-16" to StringResources.PAY_ERROR_MESSAGE_PS_16,
        "PS-17" to StringResources.PAY_ERROR_MESSAGE_PS_15,
        "PS-18" to StringResources.PAY_ERROR_MESSAGE_PS_15,
        "PS-19" to StringResources.PAY_ERROR_MESSAGE_PS_15,
        "PS-20" to StringResources.PAY_ERROR_MESSAGE_PS_15,
        "PS-21" to StringResources.PAY_ERROR_MESSAGE_PS_7,
        "PS-22" to StringResources.PAY_ERROR_MESSAGE_PS_15,
        "PS-23" to StringResources.PAY_ERROR_MESSAGE_PS_14,
        "PS-24" to StringResources.PAY_ERROR_MESSAGE_PS_7,
        "PS-25" to StringResources.PAY_ERROR_MESSAGE_PS_16,
        "PS-26" to StringResources.PAY_ERROR_MESSAGE_PS_26,
        "PS-27" to StringResources.PAY_ERROR_MESSAGE_PS_27,
        "PS-28" to StringResources.PAY_ERROR_MESSAGE_PS_28,
        "PS-29" to StringResources.PAY_ERROR_MESSAGE_PS_7,
        "PS-30" to StringResources.PAY_ERROR_MESSAGE_PS_30,
        "PS-31" to StringResources.PAY_ERROR_MESSAGE_PS_30,
        "PS-32" to StringResources.PAY_ERROR_MESSAGE_PS_32,
        "PS-33" to StringResources.PAY_ERROR_MESSAGE_PS_33,
        "PS-34" to StringResources.PAY_ERROR_MESSAGE_PS_32,
        "PS-35" to StringResources.PAY_ERROR_MESSAGE_PS_33,
        "PS-36" to StringResources.PAY_ERROR_MESSAGE_PS_36,
        "PS-37" to StringResources.PAY_ERROR_MESSAGE_PS_14,
        "PS-38" to StringResources.PAY_ERROR_MESSAGE_PS_7,
        "PS-39" to StringResources.PAY_ERROR_MESSAGE_PS_39,
        "PS-40" to StringResources.PAY_ERROR_MESSAGE_PS_28,
        "PS-41" to StringResources.PAY_ERROR_MESSAGE_PS_32,
        "PS-42" to StringResources.PAY_ERROR_MESSAGE_PS_30,
        "PS-43" to StringResources.PAY_ERROR_MESSAGE_PS_32,
        "PS-44" to StringResources.PAY_ERROR_MESSAGE_PS_30,
        "PS-45" to StringResources.PAY_ERROR_MESSAGE_PS_7,
        "PS-999" to StringResources.PAY_ERROR_MESSAGE_PS_30,
    )
}
