/*
 * Top-up choices: an optional currency, preset amounts and an allowed range. UNDEFINED bounds
 * accept any value from 1 up to Int.MAX_VALUE.
 */
package payment.model

import payment.Currency

class TopUpOptions(val currency: Currency?, val options: List<TopUpOption>?, val bounds: AmountBounds?) {

    class AmountBounds(val min: Int, val max: Int) {
        fun isBelowMin(value: Int) = value < min

        fun isAboveMax(value: Int) = value > max

        companion object {
            val UNDEFINED = AmountBounds(min = 1, max = Int.MAX_VALUE)
        }
    }

    class TopUpOption(val amount: Int)
}
