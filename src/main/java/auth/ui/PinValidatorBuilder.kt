/*
 * Builds a pin validator that checks for an empty pin first and then checks the length.
 */
package auth.ui

import com.calvator.identity.textvalidators.EmptyValidator
import com.calvator.identity.textvalidators.LengthValidator
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.auth.util.MultiValidatorBuilder
import com.calvator.auth.view.R

class PinValidatorBuilder : MultiValidatorBuilder {
    /**
     * This value is read only inside buildValidator, so set it before building.
     */
    override var digitNumber: Int = 4

    fun buildValidator(): MultiValidator =
        MultiValidator()
            .add(EmptyValidator(R.string.empty_pin))
            .add(LengthValidator(-1, Int.MAX_VALUE, intArrayOf(digitNumber), R.string.empty_pin))

}
